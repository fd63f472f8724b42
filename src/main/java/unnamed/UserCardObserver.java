/*
 * Pushes values observed for the user profile screen onto that screen's views, choosing the path
 * by the kind byte. The large default path takes one UserCardDto and fills the profile in a fixed
 * order: name, verification icons, rating and stars, avatar and QR images queued through the
 * activity's Coil ImageLoader, contact rows with click listeners, decoded links as clickable
 * spans, file entries as generated TextViews, the about text, counters with word forms, and the
 * friend and write buttons. It reads the activity's binding, imageLoader, userId and view model,
 * and it stores the card in the activity's userCard field.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.FailDto;
import ru.cynorio.app.data.dto.SsilkaDto;
import ru.cynorio.app.data.dto.UserCardDto;
import ru.cynorio.app.ui.profile.UserCardActivity;

/**
 * Receives values for a UserCardActivity and routes them by kind. Kind 0 shows a toast and then
 * clears the view model's selection. Kind 1 toggles the progress view. Kind 2 shows a toast
 * without clearing it. Any other kind renders a UserCardDto.
 */
public final class UserCardObserver implements Observer {

    /**
     * Fixed per instance. It decides which type onChanged casts the value to (String, Boolean or
     * UserCardDto), so a kind paired with a value of another type throws ClassCastException.
     */
    public final byte kind;

    public final UserCardActivity activity;

    public UserCardObserver(UserCardActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        UserCardActivity userCardActivity = this.activity;
        switch (kind) {
            case 0:
                String message = (String) value;
                if (message != null && message.length() != 0) {
                    Toast.makeText(userCardActivity, message, Toast.LENGTH_SHORT).show();
                    // Resetting selection to null keeps the same message from being shown
                    // again. A null or empty value is skipped by the check above.
                    ((MutableLiveData) userCardActivity.getViewModel().selection).setValue(null);
                }
                break;
            case 1:
                // Unboxing throws on null, so this kind must only ever receive a Boolean.
                userCardActivity.binding.progress.setVisibility(((Boolean) value).booleanValue() ? View.VISIBLE : View.GONE);
                break;
            case 2:
                // Unlike kind 0, this leaves the source value in place. If LiveData re-delivers
                // its latest value, for example to an observer attached again, the same error
                // toast appears again.
                String error = (String) value;
                if (error != null && error.length() != 0) {
                    Toast.makeText(userCardActivity, error, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                UserCardDto card = (UserCardDto) value;
                // A null card renders nothing and leaves the views and userCard as the previous
                // card set them.
                if (card != null) {
                    // The card is stored before any view work, so the activity holds the card
                    // being shown even if a later step throws.
                    userCardActivity.userCard = card;
                    Toolbar toolbar = userCardActivity.binding.toolbar;
                    String fio = card.getFio();
                    // A blank name falls back to fixed placeholder text, both in the toolbar title
                    // and in the name view.
                    toolbar.setTitle(StringUtils.isBlank(fio) ? "Профиль" : fio);
                    TextView fioView = userCardActivity.binding.fioText;
                    String fio2 = card.getFio();
                    fioView.setText(StringUtils.isBlank(fio2) ? "Без имени" : fio2);
                    userCardActivity.binding.onlineText.setText(card.getOnlineText());
                    // The trimmed level string is padded to at least three characters, and only
                    // its first three characters are read below. For example, "1" becomes "100",
                    // "01" becomes "010", and "1101" stays as it is, so "110" is used.
                    String levelVerif = StringUtils.trim(card.getLevelVerif()).toString();
                    // pad on the right with '0' up to three digits
                    CharSequence padded;
                    if (3 <= levelVerif.length()) {
                        padded = levelVerif.subSequence(0, levelVerif.length());
                    } else {
                        StringBuilder padBuilder = new StringBuilder(3);
                        padBuilder.append((CharSequence) levelVerif);
                        for (int pad = 3 - levelVerif.length(); pad > 0; pad--) {
                            padBuilder.append('0');
                        }
                        padded = padBuilder;
                    }
                    String levelVerifDigits = padded.toString();
                    // Each of the three icons is tinted green only when the character at its
                    // position is '1', and red otherwise. With "100", the first icon is green and
                    // the other two are red.
                    ImageView[] levelIconArray = new ImageView[3];
                    levelIconArray[0] = userCardActivity.binding.levelIcon1;
                    levelIconArray[1] = userCardActivity.binding.levelIcon2;
                    levelIconArray[2] = userCardActivity.binding.levelIcon3;
                    List levelIcons = CollectionUtils.asList(levelIconArray);
                    int greenColor = userCardActivity.getColor(R.color.green);
                    int redColor = userCardActivity.getColor(R.color.red);
                    int nextLevel = 0;
                    for (Object levelIcon : levelIcons) {
                        int level = nextLevel;
                        nextLevel++;
                        // The counter becomes negative only after it passes Integer.MAX_VALUE, and
                        // then this throws instead of using a wrong index. The star loop and the
                        // link loop use the same guard.
                        if (level < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        ImageView levelIconView = (ImageView) levelIcon;
                        Character digit = (level >= 0 && level < levelVerifDigits.length())
                                ? Character.valueOf(levelVerifDigits.charAt(level)) : null;
                        levelIconView.setImageTintList(ColorStateList.valueOf(digit == null || digit.charValue() != '1' ? redColor : greenColor));
                    }
                    TextView dateView = userCardActivity.binding.dateCreatedText;
                    String dateCreate = card.getDateCreate();
                    // A blank creation date leaves the view empty, so the fixed prefix is never
                    // shown on its own.
                    dateView.setText(StringUtils.isBlank(dateCreate) ? "" : Strings.format("В Reviewly с ", card.getDateCreate()));
                    TextView ratingView = userCardActivity.binding.ratingText;
                    // %.2f formats in the default locale, and any '.' is then replaced by ','. For
                    // example, 4.5 is shown as "4,50" and 3.456 as "3,46".
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(card.getAvgRating())}, 1));
                    ratingView.setText(StringEdits.replace(format, ".", ","));
                    float avgRating = card.getAvgRating();
                    // The fraction chooses the half star: from 0.25 up to 0.75 gives one half
                    // star, and 0.75 or more rounds up to a full star. For example, 3.6 gives
                    // three filled, one half and one empty star; 3.8 gives four filled and one
                    // empty; 3.1 gives three filled and two empty.
                    int fullStars = (int) avgRating;
                    float fraction = avgRating - fullStars;
                    boolean hasHalf = fraction >= 0.25f && fraction < 0.75f;
                    if (fraction >= 0.75f) {
                        fullStars++;
                    }
                    ImageView[] starIcons = new ImageView[5];
                    starIcons[0] = userCardActivity.binding.starIcon1;
                    starIcons[1] = userCardActivity.binding.starIcon2;
                    starIcons[2] = userCardActivity.binding.starIcon3;
                    starIcons[3] = userCardActivity.binding.starIcon4;
                    starIcons[4] = userCardActivity.binding.starIcon5;
                    int nextStar = 0;
                    for (Object starIcon : CollectionUtils.asList(starIcons)) {
                        int star = nextStar;
                        nextStar++;
                        if (star < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        // filled, half and empty star drawables
                        ((ImageView) starIcon).setImageResource(star < fullStars ? R.drawable.ic_star_filled : (star == fullStars && hasHalf) ? R.drawable.ic_star_half : R.drawable.ic_star_empty);
                    }
                    if (!StringUtils.isBlank(card.getAvatar())) {
                        // Backslashes and double quotes are removed from the avatar value first. A
                        // result that does not start with "http" is treated as a path relative to
                        // the site URL, which is read from a system property with a fixed default.
                        String avatarUrl = StringEdits.replace(StringEdits.replace(card.getAvatar(), "\\", ""), "\"", "");
                        if (!StringEdits.startsWith(avatarUrl, "http", false)) {
                            avatarUrl = System.getProperty("cynorio.siteUrl", "https://app-host.example/").concat(avatarUrl);
                        }
                        ShapeableImageView shapeableImageView = userCardActivity.binding.avatarImage;
                        ImageLoader imageLoader = userCardActivity.imageLoader;
                        // imageLoader must be set on the activity before any card arrives,
                        // otherwise this throws. The QR request below has the same requirement.
                        if (imageLoader == null) {
                            LateinitChecks.throwUninitialized("imageLoader");
                            throw null;
                        }
                        // Coil loads the avatar into the view asynchronously and shows the
                        // placeholder drawable both while loading and on failure.
                        ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
                        builder.data(avatarUrl);
                        builder.target(shapeableImageView);
                        builder.placeholder(R.drawable.ic_image_placeholder);
                        builder.error(R.drawable.ic_image_placeholder);
                        ImageRequest request = builder.build();
                        imageLoader.enqueue(request);
                    } else {
                        // Without an avatar, the placeholder is set directly. This also replaces
                        // any avatar left over from an earlier card.
                        userCardActivity.binding.avatarImage.setImageResource(R.drawable.ic_image_placeholder);
                    }
                    TextView loginView = userCardActivity.binding.loginText;
                    String login = card.getLogin();
                    // A blank login falls back to the activity's userId. The same userId is also
                    // what the QR image URL on the next line is built from.
                    loginView.setText(StringUtils.isBlank(login) ? userCardActivity.userId : login);
                    String qrUrl = Strings.format(System.getProperty("cynorio.siteUrl", "https://app-host.example/") + "getQRkod.php?kod=user", userCardActivity.userId);
                    ImageView qrView = userCardActivity.binding.qrImage;
                    ImageLoader qrLoader = userCardActivity.imageLoader;
                    if (qrLoader == null) {
                        LateinitChecks.throwUninitialized("imageLoader");
                        throw null;
                    }
                    ImageRequest.Builder qrBuilder = new ImageRequest.Builder(qrView.getContext());
                    qrBuilder.data(qrUrl);
                    qrBuilder.target(qrView);
                    // allowHardware(false) makes Coil decode a software bitmap, whose pixels can
                    // be read afterwards, unlike a hardware bitmap.
                    qrBuilder.allowHardware(false);
                    qrBuilder.placeholder(R.drawable.ic_image_placeholder);
                    qrBuilder.error(R.drawable.ic_image_placeholder);
                    ImageRequest qrRequest = qrBuilder.build();
                    qrLoader.enqueue(qrRequest);
                    userCardActivity.binding.qrImage.setOnClickListener(new UserCardClickListener(userCardActivity, (byte) 1));
                    // Each contact row is shown with its text only when its value is not blank,
                    // and hidden otherwise.
                    if (!StringUtils.isBlank(card.getGorod())) {
                        userCardActivity.binding.cityRow.setVisibility(View.VISIBLE);
                        userCardActivity.binding.cityText.setText(card.getGorod());
                    } else {
                        userCardActivity.binding.cityRow.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isBlank(card.getTelephon())) {
                        userCardActivity.binding.phoneRow.setVisibility(View.VISIBLE);
                        userCardActivity.binding.phoneText.setText(card.getTelephon());
                    } else {
                        userCardActivity.binding.phoneRow.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isBlank(card.getPochtaEmail())) {
                        userCardActivity.binding.emailRow.setVisibility(View.VISIBLE);
                        userCardActivity.binding.emailText.setText(card.getPochtaEmail());
                    } else {
                        userCardActivity.binding.emailRow.setVisibility(View.GONE);
                    }
                    // This pass sets the same visibility and text and also attaches a
                    // ContactClickListener (kind 0 for city, 1 for phone, 2 for email) or clears
                    // it. A hidden row therefore never keeps a listener from an earlier card.
                    if (!StringUtils.isBlank(card.getGorod())) {
                        userCardActivity.binding.cityRow.setVisibility(View.VISIBLE);
                        userCardActivity.binding.cityText.setText(card.getGorod());
                        userCardActivity.binding.cityRow.setOnClickListener(new ContactClickListener(userCardActivity, card, (byte) 0));
                    } else {
                        userCardActivity.binding.cityRow.setVisibility(View.GONE);
                        userCardActivity.binding.cityRow.setOnClickListener(null);
                    }
                    if (!StringUtils.isBlank(card.getTelephon())) {
                        userCardActivity.binding.phoneRow.setVisibility(View.VISIBLE);
                        userCardActivity.binding.phoneText.setText(card.getTelephon());
                        userCardActivity.binding.phoneRow.setOnClickListener(new ContactClickListener(userCardActivity, card, (byte) 1));
                    } else {
                        userCardActivity.binding.phoneRow.setVisibility(View.GONE);
                        userCardActivity.binding.phoneRow.setOnClickListener(null);
                    }
                    if (!StringUtils.isBlank(card.getPochtaEmail())) {
                        userCardActivity.binding.emailRow.setVisibility(View.VISIBLE);
                        userCardActivity.binding.emailText.setText(card.getPochtaEmail());
                        userCardActivity.binding.emailRow.setOnClickListener(new ContactClickListener(userCardActivity, card, (byte) 2));
                    } else {
                        userCardActivity.binding.emailRow.setVisibility(View.GONE);
                        userCardActivity.binding.emailRow.setOnClickListener(null);
                    }
                    // Links go through four steps: take each DTO's text; strip backslashes and
                    // double quotes and trim; URL-decode as UTF-8, keeping the text unchanged when
                    // decoding throws; then drop blank results. For example, "a%2Fb" becomes
                    // "a/b", and any '+' becomes a space.
                    Iterable<SsilkaDto> linksList = (Iterable) card.getMassiv();
                    ArrayList<String> items = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(linksList));
                    for (SsilkaDto link : linksList) {
                        items.add(link.getSsilka());
                    }
                    ArrayList<String> cleanedLinks = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(items));
                    for (String addr : items) {
                        String cleaned = StringUtils.trim(StringEdits.replace(StringEdits.replace(addr, "\\", ""), "\"", "")).toString();
                        try {
                            cleaned = URLDecoder.decode(cleaned, "UTF-8");
                        } catch (Exception e) {
                            // keep the text as it is when it cannot be decoded
                        }
                        cleanedLinks.add(cleaned);
                    }
                    List<String> finalLinks = new ArrayList<>();
                    for (String it : cleanedLinks) {
                        if (!StringUtils.isBlank(it)) {
                            finalLinks.add(it);
                        }
                    }
                    // When no link survives the cleanup, both the row and the text view are
                    // hidden.
                    if (finalLinks.isEmpty()) {
                        userCardActivity.binding.linksRow.setVisibility(View.GONE);
                        userCardActivity.binding.linksText.setVisibility(View.GONE);
                    } else {
                        userCardActivity.binding.linksRow.setVisibility(View.VISIBLE);
                        userCardActivity.binding.linksText.setVisibility(View.VISIBLE);
                        // Links are joined with newlines while the start and end offsets of each
                        // link are recorded. For example, "a.b" and "c.d" give the text "a.b\nc.d"
                        // with the ranges [0,3) and [4,7), so no span covers the separator.
                        StringBuilder sb = new StringBuilder();
                        List<int[]> linkRanges = new ArrayList<>();
                        int index = 0;
                        for (String link : finalLinks) {
                            int linkIndex = index;
                            index++;
                            if (linkIndex < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            int start = sb.length();
                            sb.append(link);
                            linkRanges.add(new int[]{start, sb.length()});
                            // No newline follows the last link, so the text never ends with an
                            // empty line.
                            if (linkIndex != finalLinks.size() - 1) {
                                sb.append("\n");
                            }
                        }
                        SpannableString spannableString = new SpannableString(sb.toString());
                        for (int[] range : linkRanges) {
                            int linkStart = range[0];
                            int end = range[1];
                            String linkUrl = sb.substring(linkStart, end);
                            // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Each span gets
                            // exactly the link text it covers, so tapping a line acts on that
                            // line's link.
                            spannableString.setSpan(new LinkClickSpan(userCardActivity, linkUrl), linkStart, end, 33);
                        }
                        userCardActivity.binding.linksText.setText(spannableString);
                        // Without LinkMovementMethod, the TextView does not pass taps on to
                        // clickable spans.
                        userCardActivity.binding.linksText.setMovementMethod(LinkMovementMethod.getInstance());
                        // A highlight color of 0 is fully transparent, so tapping a link shows no
                        // highlight.
                        userCardActivity.binding.linksText.setHighlightColor(0);
                    }
                    List<FailDto> files = card.getMassivF();
                    String akkId = card.getAkkId();
                    // Old file views are removed first, so a later card replaces the list instead
                    // of adding to it.
                    userCardActivity.binding.failsContainer.removeAllViews();
                    Iterable<FailDto> fileEntries = (Iterable) files;
                    List<FailDto> finalFiles = new ArrayList<>();
                    for (FailDto fileEntry : fileEntries) {
                        // Entries with a blank id are skipped. If none remain, the header and the
                        // container are both hidden.
                        if (!StringUtils.isBlank(fileEntry.getId())) {
                            finalFiles.add(fileEntry);
                        }
                    }
                    if (finalFiles.isEmpty()) {
                        userCardActivity.binding.failsHeader.setVisibility(View.GONE);
                        userCardActivity.binding.failsContainer.setVisibility(View.GONE);
                    } else {
                        userCardActivity.binding.failsHeader.setVisibility(View.VISIBLE);
                        userCardActivity.binding.failsContainer.setVisibility(View.VISIBLE);
                        int secondaryColor = userCardActivity.getColor(R.color.rating_text_secondary);
                        for (FailDto fileItem : finalFiles) {
                            TextView fileView = new TextView(userCardActivity);
                            // A blank trimmed name is replaced by a fixed label built with the
                            // file id. Any other name is URL-decoded as UTF-8 and kept unchanged
                            // if decoding throws.
                            String displayName = StringUtils.trim(fileItem.getNaimen()).toString();
                            if (StringUtils.isBlank(displayName)) {
                                displayName = Strings.format("Файл ", fileItem.getId());
                            } else {
                                try {
                                    displayName = URLDecoder.decode(displayName, "UTF-8");
                                } catch (Exception e2) {
                                    // keep the name as it is when it cannot be decoded
                                }
                            }
                            fileView.setText(displayName);
                            fileView.setTextSize(14.0f);
                            fileView.setTextColor(secondaryColor);
                            // The bottom padding of 8dp is converted to pixels by the screen
                            // density. For example, a density of 2.75 gives 22 px.
                            fileView.setPadding(0, 0, 0, (int) (8.0f * userCardActivity.getResources().getDisplayMetrics().density));
                            fileView.setOnClickListener(new FileClickListener(userCardActivity, fileItem, akkId, fileView, (byte) 1));
                            userCardActivity.binding.failsContainer.addView(fileView);
                        }
                    }
                    if (!StringUtils.isBlank(card.getOsebe())) {
                        userCardActivity.binding.osebeRow.setVisibility(View.VISIBLE);
                        userCardActivity.binding.osebeText.setVisibility(View.VISIBLE);
                        TextView osebeView = userCardActivity.binding.osebeText;
                        String osebe;
                        // If the about text cannot be URL-decoded, the raw value is shown instead.
                        try {
                            osebe = URLDecoder.decode(card.getOsebe(), "UTF-8");
                        } catch (Exception e3) {
                            osebe = card.getOsebe();
                        }
                        osebeView.setText(osebe);
                    } else {
                        userCardActivity.binding.osebeRow.setVisibility(View.GONE);
                        userCardActivity.binding.osebeText.setVisibility(View.GONE);
                    }
                    String fotosStr = StringUtils.trim(card.getFotos()).toString();
                    // The trimmed text is parsed as an integer, and a value that cannot be parsed
                    // counts as 0. For example, " 12 " gives 12 and "abc" gives the zero-photo
                    // label.
                    Integer intOrNull = NumberParsing.toIntOrNull(fotosStr);
                    int fotosCount = intOrNull != null ? intOrNull.intValue() : 0;
                    TextView fotosView = userCardActivity.binding.fotosText;
                    String fotosLabel;
                    switch (fotosCount) {
                        case 0:
                            fotosLabel = "нет фото";
                            break;
                        case 1:
                            fotosLabel = "1 фото";
                            break;
                        default:
                            fotosLabel = fotosCount + " фото";
                            break;
                    }
                    fotosView.setText(fotosLabel);
                    String ratingsCount = StringUtils.trim(card.getKolotz()).toString();
                    Integer ratingsCountOrNull = NumberParsing.toIntOrNull(ratingsCount);
                    int countRatings = ratingsCountOrNull != null ? ratingsCountOrNull.intValue() : 0;
                    TextView otzyvView = userCardActivity.binding.otzyvText;
                    String otzyvLabel;
                    // 0 has its own text, 1 has one word form, and 2 to 4 share another. Every
                    // other count, including negatives and values such as 21, falls to the default
                    // form with the number in front.
                    switch (countRatings) {
                        case 0:
                            otzyvLabel = "нет отзывов";
                            break;
                        case 1:
                            otzyvLabel = "1 отзыв";
                            break;
                        case 2:
                            otzyvLabel = "2 отзыва";
                            break;
                        case 3:
                            otzyvLabel = "3 отзыва";
                            break;
                        case 4:
                            otzyvLabel = "4 отзыва";
                            break;
                        default:
                            otzyvLabel = countRatings + " отзывов";
                            break;
                    }
                    otzyvView.setText(otzyvLabel);
                    String koldruzStr = StringUtils.trim(card.getKoldruz()).toString();
                    Integer koldruzOrNull = NumberParsing.toIntOrNull(koldruzStr);
                    int koldruz = koldruzOrNull != null ? koldruzOrNull.intValue() : 0;
                    TextView druzView = userCardActivity.binding.druzText;
                    String druzLabel;
                    // The friend counter uses the same split: 0, then 1, then 2 to 4, then
                    // everything else.
                    switch (koldruz) {
                        case 0:
                            druzLabel = "нет друзей";
                            break;
                        case 1:
                            druzLabel = "1 друг";
                            break;
                        case 2:
                            druzLabel = "2 друга";
                            break;
                        case 3:
                            druzLabel = "3 друга";
                            break;
                        case 4:
                            druzLabel = "4 друга";
                            break;
                        default:
                            druzLabel = koldruz + " друзей";
                            break;
                    }
                    druzView.setText(druzLabel);
                    // The friend button's text and its tint both follow isMyFriend: gray when
                    // already a friend, green otherwise.
                    userCardActivity.binding.friendButton.setText(card.isMyFriend() ? "Из друзей" : "В друзья");
                    int bgColor = card.isMyFriend() ? R.color.gray : R.color.green;
                    userCardActivity.binding.friendButton.setBackgroundTintList(ColorStateList.valueOf(userCardActivity.getColor(bgColor)));
                    // When the user cannot write, the button is disabled and drawn at half
                    // opacity.
                    userCardActivity.binding.writeButton.setEnabled(card.getCanWrite());
                    userCardActivity.binding.writeButton.setAlpha(card.getCanWrite() ? 1.0f : 0.5f);
                    // The listener is attached whatever canWrite is; while the button is disabled,
                    // taps on it do not produce clicks.
                    userCardActivity.binding.writeButton.setOnClickListener(new ContactClickListener(card, userCardActivity));
                }
                break;
        }
    }
}
