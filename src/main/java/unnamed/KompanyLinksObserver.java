/*
 * Acts as a LiveData observer for the company profile activity, with type choosing which stream it
 * handles. Type 0 rebuilds the links list, 1 toggles the progress view, 2 shows a one-shot toast,
 * and 3 stores the id and swaps the empty and content views. Type 4 fills name, sphere, rating and
 * logo, and any other type shows a rating and count pair. Every branch except the toast reads
 * activity.binding at each use and calls CloseableUtils.throwUninitialized when it is null. Values
 * must therefore arrive only after the activity has set binding, and also imageLoader when a logo
 * URL is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Pair;

import java.util.Arrays;
import java.util.List;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.KompanyDto;
import ru.cynorio.app.data.dto.SsilkaDto;
import ru.cynorio.app.ui.profile.KabKompanyActivity;

public final class KompanyLinksObserver implements Observer {

    /**
     * Chooses the onChanged branch; any value other than 0 to 4 falls to the rating-pair default.
     */
    public final byte type;
    /**
     * The observer reads binding, imageLoader and the view model from this activity and writes its
     * kompanyId.
     */
    public final KabKompanyActivity activity;

    public KompanyLinksObserver(KabKompanyActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                List links = (List) value;

                // getClass() acts as a null check: a null list throws NullPointerException before
                // any views are removed.
                links.getClass();

                ActivityKabKompanyBinding binding = activity.binding;
                if (binding == null) {
                    CloseableUtils.throwUninitialized("binding");
                    throw null;
                }
                // Clearing first makes each emission replace the shown list rather than append to
                // it.
                binding.linksContainer.removeAllViews();

                boolean isEmpty = links.isEmpty();

                // An empty list shows a single grey placeholder label instead of rows. The padding
                // values here and below are raw pixels, not dp.
                if (isEmpty) {
                    TextView tvNoLinks = new TextView(activity);
                    tvNoLinks.setText("Ссылки не добавлены");
                    tvNoLinks.setTextColor(tvNoLinks.getContext().getColor(R.color.gray_dark));
                    tvNoLinks.setTextSize(13);
                    tvNoLinks.setPadding(0, 8, 0, 8);
                    ActivityKabKompanyBinding listBinding = activity.binding;
                    if (listBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    listBinding.linksContainer.addView(tvNoLinks);
                } else {
                    // Each link becomes a horizontal row with the link text on the left and an
                    // edit glyph on the right.
                    for (SsilkaDto link : (List<SsilkaDto>) links) {
                        LinearLayout linkLayout = new LinearLayout(activity);
                        linkLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linkLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        ));
                        linkLayout.setPadding(0, 12, 0, 12);

                        TextView tvLink = new TextView(activity);
                        tvLink.setText(link.getSsilka());
                        tvLink.setTextColor(tvLink.getContext().getColor(R.color.green));
                        tvLink.setTextSize(14);
                        // Width 0 with weight 1 lets the link text take all the width the edit
                        // glyph leaves.
                        tvLink.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        // The (link, activity) argument order selects a different
                        // LinkClickListener constructor than the (activity, link) order used for
                        // the edit glyph.
                        tvLink.setOnClickListener(new LinkClickListener(link, activity));

                        TextView tvEdit = new TextView(activity);
                        tvEdit.setText("✎");
                        tvEdit.setTextColor(tvEdit.getContext().getColor(R.color.gray_dark));
                        tvEdit.setTextSize(16);
                        tvEdit.setPadding(16, 0, 16, 0);
                        tvEdit.setOnClickListener(new LinkClickListener(activity, link));

                        linkLayout.addView(tvLink);
                        linkLayout.addView(tvEdit);

                        ActivityKabKompanyBinding listBinding = activity.binding;
                        if (listBinding == null) {
                            CloseableUtils.throwUninitialized("binding");
                            throw null;
                        }
                        listBinding.linksContainer.addView(linkLayout);
                    }
                }
                break;
            case 1:
                // Unboxing throws NullPointerException if null is posted.
                Boolean isLoading = (Boolean) value;
                ActivityKabKompanyBinding progressBinding = activity.binding;
                if (progressBinding == null) {
                    CloseableUtils.throwUninitialized("binding");
                    throw null;
                }
                if (isLoading) {
                    progressBinding.progress.setVisibility(View.VISIBLE);
                } else {
                    progressBinding.progress.setVisibility(View.GONE);
                }
                break;
            case 2:
                String message = (String) value;

                // Null and empty messages show nothing. After a toast the view model's message is
                // set to null, so a later redelivery of the current value does not toast again.
                if (message != null) {
                    boolean isEmpty1 = message.length() == 0;
                    if (!isEmpty1) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        activity.getViewModel().message.setValue(null);
                    }
                }
                break;
            case 3:
                String kompanyCode = (String) value;
                // A null id throws NullPointerException here, before kompanyId is written.
                kompanyCode.getClass();

                // The id is stored even when it is blank, before the views are switched.
                activity.kompanyId = kompanyCode;

                // A blank id shows emptyView and hides contentView, and any other id does the
                // reverse.
                boolean noKompany = StringUtils.isBlank(kompanyCode);
                ActivityKabKompanyBinding emptyBinding = activity.binding;
                if (noKompany) {
                    if (emptyBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    emptyBinding.emptyView.setVisibility(View.VISIBLE);
                    ActivityKabKompanyBinding contentBinding = activity.binding;
                    if (contentBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    contentBinding.contentView.setVisibility(View.GONE);
                } else {
                    if (emptyBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    emptyBinding.emptyView.setVisibility(View.GONE);
                    ActivityKabKompanyBinding contentBinding = activity.binding;
                    if (contentBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    contentBinding.contentView.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                KompanyDto company = (KompanyDto) value;

                // A null company leaves every view as it was.
                if (company == null) {
                    return;
                }

                ActivityKabKompanyBinding nameBinding = activity.binding;
                if (nameBinding == null) {
                    CloseableUtils.throwUninitialized("binding");
                    throw null;
                }

                TextView tvName = nameBinding.nameText;
                String naimen = company.getNaimen();
                // A blank name is shown as an empty string; the sphere below follows the same
                // rule.
                String naimenText = StringUtils.isBlank(naimen) ? "" : naimen;
                tvName.setText(naimenText);

                ActivityKabKompanyBinding sferaBinding = activity.binding;
                if (sferaBinding == null) {
                    CloseableUtils.throwUninitialized("binding");
                    throw null;
                }

                TextView tvSfera = sferaBinding.sferaText;
                String sfera = company.getSfera();
                String sferaText = StringUtils.isBlank(sfera) ? "" : sfera;
                tvSfera.setText(sferaText);

                float avgRating = company.getAvgRating();
                ActivityKabKompanyBinding ratingBinding = activity.binding;
                // A rating above zero is shown with two decimals in the default locale, so 4.5
                // becomes 4.50, or 4,50 where the comma is the separator. The review count is
                // shown in parentheses. A rating of zero or below clears the rating text and shows
                // the no-reviews label instead.
                if (avgRating > 0.0F) {
                    if (ratingBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    ratingBinding.ratingText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{avgRating}, 1)));

                    ActivityKabKompanyBinding reviewsBinding = activity.binding;
                    if (reviewsBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    reviewsBinding.reviewsText.setText("(" + company.getKolOtzivov() + " отзывов)");
                } else {
                    if (ratingBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    ratingBinding.ratingText.setText("");
                    ActivityKabKompanyBinding reviewsBinding = activity.binding;
                    if (reviewsBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    reviewsBinding.reviewsText.setText("Нет отзывов");
                }

                String photo = company.getAvatar();
                boolean isPhotoBlank = StringUtils.isBlank(photo);
                if (!isPhotoBlank) {
                    // Strip escaping left in the stored path and make relative paths absolute.
                    String path = StringExtKt.replace(photo, "\\", "");
                    String quote = "\"";
                    String empty = "";
                    path = StringExtKt.replace(path, quote, empty);
                    boolean ignoreCase = false;
                    boolean isAbsolute = StringExtKt.startsWith(path, "http", ignoreCase);
                    if (!isAbsolute) {
                        StringBuilder urlBuilder = new StringBuilder();
                        path = urlBuilder.append(System.getProperty("cynorio.siteUrl", "https://reviews.example/")).append(path).toString();
                    }

                    ActivityKabKompanyBinding logoBinding = activity.binding;
                    if (logoBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    ShapeableImageView logoView = logoBinding.logoImage;
                    // imageLoader must already be set on the activity, or throwUninitialized is
                    // called before any request is made.
                    ImageLoader imageLoader = activity.imageLoader;
                    if (imageLoader == null) {
                        CloseableUtils.throwUninitialized("imageLoader");
                        throw null;
                    }

                    Context context = logoView.getContext();
                    String photoUrl = path;
                    // The request loads the URL into logoView and shows ic_account while loading
                    // and on error. enqueue runs it asynchronously, so the image appears after
                    // this method returns.
                    ImageRequest.Builder builder = new ImageRequest.Builder(context);
                    builder.data(photoUrl);
                    builder.target(logoView);
                    builder.placeholder(R.drawable.ic_account);
                    builder.error(R.drawable.ic_account);
                    ImageRequest request = builder.build();
                    imageLoader.enqueue(request);
                } else {
                    ActivityKabKompanyBinding logoBinding = activity.binding;
                    if (logoBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }
                    // A blank avatar shows the ic_account default at once, without any request.
                    logoBinding.logoImage.setImageResource(R.drawable.ic_account);
                }
                break;
            default:
                // Expects a Pair of Numbers holding the rating and the review count; the count is
                // truncated to int. The same above-zero rule as branch 4 applies, so a pair of 0.0
                // and 5 still shows the no-reviews label.
                Pair ratingInfo = (Pair) value;

                float rating = ((Number) ratingInfo.getFirst()).floatValue();
                int reviewCount = ((Number) ratingInfo.getSecond()).intValue();

                ActivityKabKompanyBinding summaryBinding = activity.binding;
                if (rating > 0.0F) {
                    if (summaryBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    summaryBinding.ratingText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{rating}, 1)));
                    ActivityKabKompanyBinding countBinding = activity.binding;
                    if (countBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    countBinding.reviewsText.setText("(" + reviewCount + " отзывов)");
                } else {
                    if (summaryBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    summaryBinding.ratingText.setText("");
                    ActivityKabKompanyBinding countBinding = activity.binding;
                    if (countBinding == null) {
                        CloseableUtils.throwUninitialized("binding");
                        throw null;
                    }

                    countBinding.reviewsText.setText("Нет отзывов");
                }
                break;
        }
    }
}
