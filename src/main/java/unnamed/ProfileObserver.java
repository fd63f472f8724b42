/*
 * One Observer class serves several LiveData streams of the profile screen, chosen by kind. Kind 0
 * toggles the loading view, and kinds 1 and 2 show a toast and then reset their source to null.
 * Every other kind renders a ProfileDto into the activity's binding and loads the avatar with
 * Coil, bypassing its caches. Each binding or loader access checks for null and aborts through
 * Checks.throwUninitialized.
 */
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

public final class ProfileObserver implements Observer {
    /**
     * Values 0, 1 and 2 have their own branch. Any other value is handled as a profile update.
     */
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
                ProfileBinding loadingBinding = activity.binding;
                if (loadingBinding != null) {
                    // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
                    loadingBinding.loadingView.setVisibility(isLoading.booleanValue() ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // execution never continues with a null binding.
                    throw null;
                }
            case 1:
                String message = (String) value;
                // Null or empty text is ignored. This also covers the null written back below, so
                // the reset does not show a second toast.
                if (message == null || message.length() == 0) {
                    return;
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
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
                ProfileDto profileDto = (ProfileDto) value;
                if (profileDto == null) {
                    return;
                }
                ProfileBinding nameBinding = activity.binding;
                if (nameBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView nameText = nameBinding.nameText;
                // The three name parts keep their order and blank parts are dropped. For example,
                // "A", " ", "B" gives "A B".
                Iterable nameParts = (Iterable) CollectionUtils.listOf(new String[]{profileDto.getFamiliya(), profileDto.getImya(), profileDto.getOtchestvo()});
                ArrayList list = new ArrayList<>();
                for (Object part : nameParts) {
                    if (!StringChecks.isBlank((String) part)) {
                        list.add(part);
                    }
                }
                String fullName = String.join(" ", list);
                // When every part is blank, the joined text is blank too and the placeholder name
                // is shown.
                nameText.setText(StringChecks.isBlank(fullName) ? "Без имени" : fullName);
                ProfileBinding loginBinding = activity.binding;
                if (loginBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                loginBinding.loginText.setText(profileDto.getLogin());
                ProfileBinding genderBinding = activity.binding;
                if (genderBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Only the exact values "male" and "female" get a label. Any other value shows a
                // dash.
                genderBinding.genderText.setText(Checks.areEqual(profileDto.getPol(), "male") ? "Мужчина" : Checks.areEqual(profileDto.getPol(), "female") ? "Женщина" : "—");
                ProfileBinding birthDateBinding = activity.binding;
                if (birthDateBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // A blank birth date shows a dash, while the blank contact fields below show a
                // prompt to fill them in.
                birthDateBinding.birthDateText.setText(!StringChecks.isBlank(profileDto.getDataRozhdeniya()) ? profileDto.getDataRozhdeniya() : "—");
                ProfileBinding emailBinding = activity.binding;
                if (emailBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                emailBinding.emailText.setText(StringChecks.isBlank(profileDto.getPochtaEmail()) ? "Указать" : profileDto.getPochtaEmail());
                ProfileBinding phoneBinding = activity.binding;
                if (phoneBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                phoneBinding.phoneText.setText(StringChecks.isBlank(profileDto.getTelephon()) ? "Указать" : profileDto.getTelephon());
                ProfileBinding cityBinding = activity.binding;
                if (cityBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                cityBinding.cityText.setText(StringChecks.isBlank(profileDto.getGorod()) ? "Указать" : profileDto.getGorod());
                ProfileBinding addressBinding = activity.binding;
                if (addressBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                addressBinding.addressText.setText(!StringChecks.isBlank(profileDto.getAdres()) ? profileDto.getAdres() : "Указать");
                ProfileBinding aboutBinding = activity.binding;
                if (aboutBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView aboutView = aboutBinding.aboutText;
                String osebe = profileDto.getOsebe();
                String about = "Расскажите о себе…";
                try {
                    // Decoding turns '+' into spaces and %XX escapes into characters. A malformed
                    // escape throws, and the catch then uses the raw text.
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
                // Without an avatar, the default image is set and no request is made.
                if (StringChecks.isBlank(profileDto.getAvatar())) {
                    ProfileBinding avatarBinding = activity.binding;
                    if (avatarBinding != null) {
                        avatarBinding.avatarImage.setImageResource(R.drawable.ic_avatar_default);
                        return;
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Backslashes and double quotes are stripped. For example, "\/img\/a.png" becomes
                // /img/a.png.
                String path = StringExtKt.replace(StringExtKt.replace(profileDto.getAvatar(), "\\", ""), "\"", "");
                // A relative path is prefixed with the site address.
                if (!StringExtKt.startsWith(path, "http", false)) {
                    path = System.getProperty("cynorio.siteUrl", "https://app.example/") + path;
                }
                long currentTimeMillis = System.currentTimeMillis();
                StringBuilder sb = new StringBuilder();
                sb.append(path);
                sb.append("?v=");
                // The current time makes each URL distinct, so earlier cached responses keyed by
                // URL are not reused after the avatar changes.
                sb.append(currentTimeMillis);
                String url = sb.toString();
                ProfileBinding avatarBinding = activity.binding;
                if (avatarBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ShapeableImageView avatarView = avatarBinding.avatarImage;
                ImageLoader imageLoader = activity.imageLoader;
                if (imageLoader == null) {
                    Checks.throwUninitialized("imageLoader");
                    throw null;
                }
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(avatarView.getContext());
                imageRequestBuilder.data(url);
                imageRequestBuilder.target(avatarView);
                // The default avatar shows while loading and also replaces a failed load.
                imageRequestBuilder.placeholder(R.drawable.ic_avatar_default);
                imageRequestBuilder.error(R.drawable.ic_avatar_default);
                // Memory and disk caching are both turned off, so every profile update fetches the
                // image again.
                CachePolicy noCache = CachePolicy.DISABLED;
                imageRequestBuilder.memoryCachePolicy(noCache);
                imageRequestBuilder.diskCachePolicy(noCache);
                imageLoader.enqueue(imageRequestBuilder.build());
                return;
        }
    }
}
