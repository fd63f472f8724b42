package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import java.net.URLDecoder;
import java.util.ArrayList;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.ProfileDto;
import ru.cynorio.app.ui.profile.KabinetActivity;

/**
 * Observes profile screen data. kind selects the branch: 0 toggles loading, 1 shows the message, 2
 * shows the status message, and any other value binds the profile.
 */
public final class ProfileObserver implements Observer {
    public final byte kind;
    public final KabinetActivity activity;

    public ProfileObserver(KabinetActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        KabinetActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                Boolean isLoading = (Boolean) value;
                ProfileBinding profileBinding = activity.binding;
                // 0 and 8 are View.VISIBLE and View.GONE.
                if (profileBinding != null) {
                    profileBinding.loadingView.setVisibility(isLoading.booleanValue() ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    // A missing binding throws here, so the `throw null` that follows is never
                    // reached.
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                String message = (String) value;
                if (message == null || message.length() == 0) {
                    return;
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                // Clearing the value after showing it stops it from being toasted again. The null
                // that comes back is ignored by the empty check.
                ((MutableLiveData) activity.getViewModel().message).setValue(null);
                return;
            case 2:
                String status = (String) value;
                if (status == null || status.length() == 0) {
                    return;
                }
                Toast.makeText(activity, status, Toast.LENGTH_SHORT).show();
                ((MutableLiveData) activity.getViewModel().save).setValue(null);
                return;
            default:
                // A null profile leaves the views unchanged.
                ProfileDto profileDto = (ProfileDto) value;
                if (profileDto == null) {
                    return;
                }
                ProfileBinding profileBinding2 = activity.binding;
                if (profileBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView nameText = profileBinding2.nameText;
                // Blank name parts are dropped before joining with single spaces. If nothing is
                // left, a fixed fallback label is shown.
                Iterable nameParts = (Iterable) CollectionUtils.listOf(new String[]{profileDto.getFamiliya(), profileDto.getImya(), profileDto.getOtchestvo()});
                ArrayList list = new ArrayList<>();
                for (Object part : nameParts) {
                    if (!StringChecks.isBlank((String) part)) {
                        list.add(part);
                    }
                }
                String fullName = String.join(" ", list);
                nameText.setText(StringChecks.isBlank(fullName) ? "Без имени" : fullName);
                ProfileBinding profileBinding3 = activity.binding;
                if (profileBinding3 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                profileBinding3.loginText.setText(profileDto.getLogin());
                ProfileBinding profileBinding4 = activity.binding;
                if (profileBinding4 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Only the exact values "male" and "female" are mapped. Anything else shows a
                // dash.
                profileBinding4.genderText.setText(Checks.areEqual(profileDto.getPol(), "male") ? "Мужчина" : Checks.areEqual(profileDto.getPol(), "female") ? "Женщина" : "—");
                ProfileBinding profileBinding5 = activity.binding;
                if (profileBinding5 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                profileBinding5.birthDateText.setText(!StringChecks.isBlank(profileDto.getDataRozhdeniya()) ? profileDto.getDataRozhdeniya() : "—");
                ProfileBinding profileBinding6 = activity.binding;
                if (profileBinding6 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Blank email, phone, city and address fields show a prompt label instead of an
                // empty text.
                profileBinding6.emailText.setText(StringChecks.isBlank(profileDto.getPochtaEmail()) ? "Указать" : profileDto.getPochtaEmail());
                ProfileBinding profileBinding7 = activity.binding;
                if (profileBinding7 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                profileBinding7.phoneText.setText(StringChecks.isBlank(profileDto.getTelephon()) ? "Указать" : profileDto.getTelephon());
                ProfileBinding profileBinding8 = activity.binding;
                if (profileBinding8 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                profileBinding8.cityText.setText(StringChecks.isBlank(profileDto.getGorod()) ? "Указать" : profileDto.getGorod());
                ProfileBinding profileBinding9 = activity.binding;
                if (profileBinding9 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                profileBinding9.addressText.setText(!StringChecks.isBlank(profileDto.getAdres()) ? profileDto.getAdres() : "Указать");
                ProfileBinding profileBinding10 = activity.binding;
                if (profileBinding10 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView aboutView = profileBinding10.aboutText;
                String osebe = profileDto.getOsebe();
                String about = "Расскажите о себе…";
                try {
                    // URLDecoder turns "+" into a space and decodes %xx sequences. Any failure
                    // falls back to the raw value below.
                    String decoded = URLDecoder.decode(osebe, "UTF-8");
                    osebe = decoded;
                    if (!StringChecks.isBlank(osebe)) {
                        about = osebe;
                    }
                } catch (Exception e) {
                    // fall back to the raw value when it cannot be URL-decoded
                    if (!StringChecks.isBlank(osebe)) {
                        about = osebe;
                    }
                }
                aboutView.setText(about);
                // A blank avatar shows the bundled default image and skips the network load.
                if (StringChecks.isBlank(profileDto.getAvatar())) {
                    ProfileBinding profileBinding11 = activity.binding;
                    if (profileBinding11 != null) {
                        profileBinding11.avatarImage.setImageResource(R.drawable.ic_avatar_default);
                        return;
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Backslashes and double quotes are stripped from the stored path before building
                // the URL.
                String path = StringExtKt.replace(StringExtKt.replace(profileDto.getAvatar(), "\\", ""), "\"", "");
                // A relative path is prefixed with the site address.
                if (!StringExtKt.startsWith(path, "http", false)) {
                    path = System.getProperty("cynorio.siteUrl", "https://app.example/") + path;
                }
                long currentTimeMillis = System.currentTimeMillis();
                StringBuilder sb = new StringBuilder();
                sb.append(path);
                // The timestamp makes every load use a new URL.
                sb.append("?v=");
                sb.append(currentTimeMillis);
                String url = sb.toString();
                ProfileBinding profileBinding12 = activity.binding;
                if (profileBinding12 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ShapeableImageView avatarView = profileBinding12.avatarImage;
                ImageLoader imageLoader = activity.imageLoader;
                if (imageLoader == null) {
                    Checks.throwUninitialized("imageLoader");
                    throw null;
                }
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(avatarView.getContext());
                imageRequestBuilder.data(url);
                imageRequestBuilder.target(avatarView);
                imageRequestBuilder.placeholder(R.drawable.ic_avatar_default);
                imageRequestBuilder.error(R.drawable.ic_avatar_default);
                CachePolicy noCache = CachePolicy.DISABLED;
                // The memory and disk cache policies are set to DISABLED, so the avatar is always
                // fetched again.
                imageRequestBuilder.memoryCachePolicy(noCache);
                imageRequestBuilder.diskCachePolicy(noCache);
                imageLoader.enqueue(imageRequestBuilder.build());
                return;
        }
    }
}
