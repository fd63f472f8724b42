/*
 * Turns LiveData updates into screen changes on a GenericCardActivity, with one class serving
 * several observed streams, told apart by typeCode. Code 0 shows an error toast and then clears
 * the view model's error. Code 1 fills the whole card screen from a UniversalCardDto. Code 2
 * toggles the progress bar. Any other code only shows a toast. Every branch writes to the
 * activity's binding views, and the card branch also reads the activity's cardType, cardId and
 * imageLoader, so those must be set before a card value arrives.
 */
package unnamed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.SsilkaDto;
import ru.cynorio.app.data.dto.UniversalCardDto;
import ru.cynorio.app.ui.profile.GenericCardActivity;

public final class CardObserver implements Observer {
  /**
   * Decides how onChanged casts its value. Codes 0 and any unlisted code expect a String, 1
   * expects a UniversalCardDto and 2 expects a Boolean.
   */
  public final byte typeCode;
  public final GenericCardActivity activity;

  public CardObserver(GenericCardActivity activity, byte typeCode) {
    this.typeCode = typeCode;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    GenericCardActivity activity = this.activity;
    switch (typeCode) {
      case 0: {
        String message = (String) value;
        if (message != null && message.length() != 0) {
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
          // Setting null makes the LiveData deliver null to this observer again, and the empty
          // check above skips it, so each message is toasted once.
          activity.getViewModel().error.setValue(null);
        }
        return;
      }
      case 1: {
        UniversalCardDto dto = (UniversalCardDto) value;
        if (dto == null) {
          return;
        }

        // Only the toolbar copy is upper-cased, and Locale.ROOT keeps that independent of the
        // device language. The title view keeps the original case.
        String upperTitle = dto.getTitle().toUpperCase(Locale.ROOT);
        activity.binding.toolbar.setTitle("СТРАНИЦА ".concat(upperTitle));
        activity.binding.title.setText(dto.getTitle());

        // The sphere shows only for company cards with a non-blank value.
        if (activity.cardType == CardType.KOMPANY && !StringUtils.isBlank(dto.getSfera())) {
          activity.binding.sphere.setText(dto.getSfera());
          activity.binding.sphere.setVisibility(View.VISIBLE);
        } else {
          activity.binding.sphere.setVisibility(View.GONE);
        }

        // A blank creation date clears the view to an empty string rather than leaving older text.
        activity.binding.createdDate.setText(!StringUtils.isBlank(dto.getDateCreate())
            ? StringConcat.concat("В CardSpace с ", dto.getDateCreate()) : "");

        // The average is shown with two decimals and a comma, e.g. 4.5 formats to "4.50" and
        // becomes "4,50".
        activity.binding.rating.setText(StringExtKt.replace(String.format("%.2f",
            Arrays.copyOf(new Object[]{Float.valueOf(dto.getAvgRating())}, 1)), ".", ","));

        float avgRating = dto.getAvgRating();
        ImageView[] starViews = new ImageView[5];
        starViews[0] = activity.binding.star1;
        starViews[1] = activity.binding.star2;
        starViews[2] = activity.binding.star3;
        starViews[3] = activity.binding.star4;
        starViews[4] = activity.binding.star5;
        List stars = CollectionUtils.listOf(starViews);

        // Fractions from 0.25 to 0.75 show a half star, from 0.75 up a full one.
        int fullStars = (int) avgRating;
        float fraction = avgRating - fullStars;
        // Worked cases: 3.6 gives 3 full stars and a half star at index 3; 3.8 rounds up to 4 full
        // and no half; 3.1 gives 3 full and 2 empty.
        boolean halfStar = fraction >= 0.25F && fraction < 0.75F;
        if (fraction >= 0.75F) {
          fullStars++;
        }
        int index = 0;
        for (Object star : stars) {
          ((ImageView) star).setImageResource(index < fullStars ? R.drawable.ic_star_filled
              : index == fullStars && halfStar ? R.drawable.ic_star_half : R.drawable.ic_star_empty);
          index++;
        }

        if (!StringUtils.isBlank(dto.getAvatar())) {
          // Backslashes and double quotes are removed from the avatar value. A result not starting
          // with "http" is treated as a relative path and prefixed with the "cynorio.siteUrl"
          // system property or its default.
          String avatarUrl = StringExtKt.replace(StringExtKt.replace(dto.getAvatar(), "\\", ""), "\"", "");
          if (!StringExtKt.startsWith(avatarUrl, "http", false)) {
            avatarUrl = System.getProperty("cynorio.siteUrl", "https://cardspace.example/").concat(avatarUrl);
          }
          ShapeableImageView avatar = activity.binding.avatar;
          ImageLoader loader = activity.imageLoader;
          // A missing imageLoader throws before any request is built.
          if (loader == null) {
            Strings.throwUninitializedProperty("imageLoader");
            throw null;
          }
          ImageRequest.Builder builder = new ImageRequest.Builder(avatar.getContext());
          builder.data(avatarUrl);
          builder.target(avatar);
          // The logo shows while the avatar loads and stays if loading fails.
          builder.placeholder(R.drawable.app_logo_mini);
          builder.error(R.drawable.app_logo_mini);
          ImageRequest request = builder.build();
          loader.enqueue(request);
        } else {
          activity.binding.avatar.setImageResource(R.drawable.app_logo_mini);
        }

        String kind;
        // The card type's ordinal picks the kind segment of the QR URL. An ordinal other than 0, 1
        // or 2 throws.
        switch (activity.cardType.ordinal()) {
          case 0:
            kind = "drug";
            break;
          case 1:
            kind = "mesto";
            break;
          case 2:
            kind = "komp";
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }

        // The URL is the site base, then "getQRkod.php?kod=", then kind and cardId joined with no
        // separator, e.g. kind "drug" and cardId "42" give "...getQRkod.php?kod=drug42".
        String qrUrl = StringConcat.concatThree(System.getProperty("cynorio.siteUrl", "https://cardspace.example/") + "getQRkod.php?kod=", kind, activity.cardId);
        ImageView qrCode = activity.binding.qrCode;
        ImageLoader qrLoader = activity.imageLoader;
        if (qrLoader == null) {
          Strings.throwUninitializedProperty("imageLoader");
          throw null;
        }
        ImageRequest.Builder qrBuilder = new ImageRequest.Builder(qrCode.getContext());
        qrBuilder.data(qrUrl);
        qrBuilder.target(qrCode);
        // Turning off hardware bitmaps makes Coil decode the QR image into a software bitmap,
        // whose pixels can be read back.
        qrBuilder.allowHardware(false);
        ImageRequest qrRequest = qrBuilder.build();
        qrLoader.enqueue(qrRequest);

        String kodAkk = dto.getKodAkk();
        // When the account code is blank, the card id is shown in its place.
        activity.binding.accountCode.setText(StringUtils.isBlank(kodAkk) ? activity.cardId : kodAkk);
        activity.binding.qrCode.setOnClickListener(new GenericCardClickListener(activity, (byte) 1));

        if (!StringUtils.isBlank(dto.getGorod())) {
          activity.binding.cityContainer.setVisibility(View.VISIBLE);
          activity.binding.cityText.setText(dto.getGorod());
        } else {
          activity.binding.cityContainer.setVisibility(View.GONE);
        }

        // This first pass sets plain text and visibility from the raw list. The block below then
        // overwrites both from the non-blank links only, so a list holding only blank links ends
        // up hidden.
        if (!dto.getMassiv().isEmpty()) {
          activity.binding.linksContainer.setVisibility(View.VISIBLE);
          activity.binding.linksText.setVisibility(View.VISIBLE);
          ArrayList<String> links = new ArrayList<>(CollectionCapacity.sizeOrDefault(dto.getMassiv()));
          for (SsilkaDto link : dto.getMassiv()) {
            links.add(link.getSsilka());
          }
          ArrayList<String> nonBlankLinks = new ArrayList<>();
          for (int i = 0; i < links.size(); i++) {
            String link = links.get(i);
            if (!StringUtils.isBlank(link)) {
              nonBlankLinks.add(link);
            }
          }
          activity.binding.linksText.setText(String.join("\n", nonBlankLinks));
        } else {
          activity.binding.linksContainer.setVisibility(View.GONE);
          activity.binding.linksText.setVisibility(View.GONE);
        }

        // Rebuilds the links text with a clickable span for every link.
        ArrayList<String> links = new ArrayList<>(CollectionCapacity.sizeOrDefault(dto.getMassiv()));
        for (SsilkaDto link : dto.getMassiv()) {
          links.add(link.getSsilka());
        }
        ArrayList<String> nonBlankLinks = new ArrayList<>();
        for (int i = 0; i < links.size(); i++) {
          String link = links.get(i);
          if (!StringUtils.isBlank(link)) {
            nonBlankLinks.add(link);
          }
        }
        if (nonBlankLinks.isEmpty()) {
          activity.binding.linksContainer.setVisibility(View.GONE);
          activity.binding.linksText.setVisibility(View.GONE);
        } else {
          activity.binding.linksContainer.setVisibility(View.VISIBLE);
          activity.binding.linksText.setVisibility(View.VISIBLE);
          StringBuilder text = new StringBuilder();
          ArrayList<Pair> ranges = new ArrayList<>();
          // Each link's start and end offsets are recorded as it is appended, e.g. "a.ru" and
          // "b.ru" give the text "a.ru\nb.ru" and the ranges (0,4) and (5,9).
          for (int i = 0; i < nonBlankLinks.size(); i++) {
            String link = nonBlankLinks.get(i);
            int start = text.length();
            text.append(link);
            Integer startValue = start;
            Integer endValue = text.length();
            ranges.add(new Pair(startValue, endValue));
            // The separator goes only between links, so the text has no trailing newline.
            if (i != nonBlankLinks.size() - 1) {
              text.append("\n");
            }
          }
          SpannableString spannable = new SpannableString(text.toString());
          for (int i = 0; i < ranges.size(); i++) {
            Pair range = ranges.get(i);
            int start = ((Number) range.getFirst()).intValue();
            int end = ((Number) range.getSecond()).intValue();
            String link = text.substring(start, end);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so each span covers exactly its own link.
            spannable.setSpan(new LinkClickSpan(link, activity), start, end, 33);
          }
          activity.binding.linksText.setText(spannable);
          // LinkMovementMethod routes taps to the spans. A highlight color of 0 makes the tap
          // highlight transparent.
          activity.binding.linksText.setMovementMethod(LinkMovementMethod.getInstance());
          activity.binding.linksText.setHighlightColor(0);
        }

        // The friend section appears only for DRUG cards. The button offers removal when the user
        // is already a friend.
        if (activity.cardType == CardType.DRUG) {
          activity.binding.friendContainer.setVisibility(View.VISIBLE);
          activity.binding.friendButton.setText(dto.isMyFriend() ? "Удалить" : "В друзья");
        } else {
          activity.binding.friendContainer.setVisibility(View.GONE);
        }

        // The count is trimmed and parsed, and text that doesn't parse as an integer counts as 0.
        Integer photos = NumberParsing.toIntOrNull(StringUtils.trim(dto.getFotos()).toString());
        int photoCount;
        if (photos != null) {
          photoCount = photos;
        } else {
          photoCount = 0;
        }
        // e.g. 0 gives "нет фото", 1 gives "1 фото", 5 gives "5 фото".
        activity.binding.photosCount.setText(photoCount != 0
            ? photoCount != 1 ? photoCount + " фото" : "1 фото"
            : "нет фото");

        Integer reviews = NumberParsing.toIntOrNull(StringUtils.trim(dto.getKolotz()).toString());
        int reviewCount;
        if (reviews != null) {
          reviewCount = reviews;
        } else {
          reviewCount = 0;
        }
        // Only 0 to 4 have their own wording; every other count uses the "отзывов" form, e.g. 3
        // gives "3 отзыва" and 7 gives "7 отзывов".
        activity.binding.reviewsCount.setText(reviewCount != 0
            ? reviewCount != 1
            ? reviewCount != 2
            ? reviewCount != 3
            ? reviewCount != 4 ? reviewCount + " отзывов"
            : "4 отзыва" : "3 отзыва"
            : "2 отзыва" : "1 отзыв"
            : "нет отзывов");

        Integer friends = NumberParsing.toIntOrNull(StringUtils.trim(dto.getKoldruz()).toString());
        int friendCount;
        if (friends != null) {
          friendCount = friends;
        } else {
          friendCount = 0;
        }
        // This follows the review pattern: 2 gives "2 друга" and 10 gives "10 друзей".
        activity.binding.friendsCount.setText(friendCount != 0
            ? friendCount != 1
            ? friendCount != 2
            ? friendCount != 3
            ? friendCount != 4 ? friendCount + " друзей"
            : "4 друга" : "3 друга"
            : "2 друга" : "1 друг"
            : "нет друзей");

        String about;
        // Ordinals 0 and 2 read decodeOsebe and ordinal 1 reads decodeOpisanie, so the text source
        // follows the same ordinal split as the QR kind.
        switch (activity.cardType.ordinal()) {
          case 0:
            about = dto.decodeOsebe();
            break;
          case 1:
            about = dto.decodeOpisanie();
            break;
          case 2:
            about = dto.decodeOsebe();
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }

        if (!StringUtils.isBlank(about)) {
          activity.binding.aboutTitle.setVisibility(View.VISIBLE);
          activity.binding.aboutText.setVisibility(View.VISIBLE);
          String aboutTitle;
          // MESTO cards get the "Описание" heading; every other type gets "Автобиография".
          switch (activity.cardType) {
            case MESTO:
              aboutTitle = "Описание";
              break;
            default:
              aboutTitle = "Автобиография";
              break;
          }
          activity.binding.aboutTitle.setText(aboutTitle);
          activity.binding.aboutText.setText(about);
        } else {
          activity.binding.aboutTitle.setVisibility(View.GONE);
          activity.binding.aboutText.setVisibility(View.GONE);
        }
        return;
      }
      case 2: {
        Boolean loading = (Boolean) value;
        // The value is unboxed, so this branch expects a non-null Boolean.
        activity.binding.progressBar.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
        return;
      }
      default: {
        String message = (String) value;
        if (message != null && message.length() != 0) {
          // Unlike code 0, this branch never clears any error after showing the message.
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return;
      }
    }
  }
}
