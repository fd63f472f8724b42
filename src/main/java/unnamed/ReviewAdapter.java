/*
 * A RecyclerView adapter over a list of OtzivDto reviews. onCreateViewHolder inflates the item
 * layout and looks up every required child view by id to build a ReviewItemBinding.
 * onBindViewHolder fills in the name, date, URL-decoded text and reply, the star icons, and an
 * avatar loaded through Coil. It then sets the reply and edit controls by the ViewMode ordinal.
 * Clicks on the reply button, edit frame and card go to ReviewClickListener with kinds 0, 1 and 2.
 */
package unnamed;

import coil.ImageLoader;
import coil.request.ImageRequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.net.URLDecoder;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import ru.cynorio.app.R;
import ru.cynorio.app.data.dto.OtzivDto;

public final class ReviewAdapter extends BaseRecyclerAdapter {
    public final ImageLoader imageLoader;
    public final ViewMode mode;
    public final AdapterCallback onReplyClick;
    public final AdapterCallback onCardClick;
    public final AdapterCallback onPhotoClick;
    public final AdapterCallback onAvatarClick;
    /**
     * Drives getItemCount and binding. It starts empty, and each element is cast to OtzivDto when
     * bound.
     */
    public final ArrayList reviews;

    public ReviewAdapter(ImageLoader imageLoader, ViewMode mode,
                         AdapterCallback onClickReply, AdapterCallback onClickCard,
                         AdapterCallback onClickPhoto, AdapterCallback onClickAvatar) {

        this.imageLoader = imageLoader;
        this.mode = mode;
        this.onReplyClick = onClickReply;
        this.onCardClick = onClickCard;
        this.onPhotoClick = onClickPhoto;
        this.onAvatarClick = onClickAvatar;
        this.reviews = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.reviews.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {

        // The cast relies on onCreateViewHolder creating ReviewViewHolder instances.
        ReviewViewHolder reviewHolder = (ReviewViewHolder) holder;

        OtzivDto otziv = (OtzivDto) this.reviews.get(i);
        ReviewItemBinding binding = reviewHolder.binding;
        // Settings and listeners come from the holder's owning adapter rather than from this. The
        // two are the same object when the holder was created by this adapter.
        ReviewAdapter adapter = reviewHolder.owner;

        TextView tvName = (TextView) binding.tvName;
        {
            String name = otziv.getFio();
            // A null or blank name falls back to a fixed placeholder text.
            if (StringUtils.isNullOrBlank(name)) {
                name = "Без имени";
            }
            tvName.setText(name);
        }

        ShapeableImageView ivAvatar = (ShapeableImageView) binding.ivAvatar;

        TextView tvDate = (TextView) binding.tvDate;
        {
            String date = otziv.getDatacreate();
            tvDate.setText(date);
        }

        TextView tvText = (TextView) binding.tvReview;
        {
            String rawText = otziv.getOtziv();
            String decodedText;
            try {
                // The text is URL-decoded, so "a+b%21" becomes "a b!". If decoding throws, for
                // example on a malformed % escape or a null input, the raw text is shown instead.
                decodedText = URLDecoder.decode(rawText, "UTF-8");
            } catch (Exception e) {
                decodedText = rawText;
            }
            tvText.setText(decodedText);
        }

        TextView tvReply = (TextView) binding.tvReply;
        {
            // The reply is shown with a fixed prefix only when getHasAnswer is true. Otherwise the
            // view is set to GONE, so a recycled row does not keep an older reply.
            if (otziv.getHasAnswer()) {

                tvReply.setVisibility(View.VISIBLE);

                String answer = otziv.getOtvet();
                String decodedAnswer;
                try {
                    decodedAnswer = URLDecoder.decode(answer, "UTF-8");
                } catch (Exception e) {
                    decodedAnswer = answer;
                }
                tvReply.setText("Ответ: " + decodedAnswer);
            } else {
                tvReply.setVisibility(View.GONE);
            }
        }

        // Stars
        float rating = otziv.getRating();
        // Rounds the rating to halves. A fraction below 0.25 is dropped, 0.25 up to but not
        // including 0.75 adds a half star, and 0.75 or more rounds up. For example, 3.1 gives 3
        // full stars, 3.6 gives 3 full and a half, and 3.8 gives 4 full.
        int fullStars = (int) rating;
        float fraction = rating - fullStars;
        boolean hasHalfStar = fraction >= 0.25f && fraction < 0.75f;

        if (fraction >= 0.75f) fullStars++;

        int starIndex = 0;
        // Each star view is reset on every bind. Index i below fullStars is filled, index
        // fullStars is half when hasHalfStar, and the rest are empty. With 3.6, indexes 0 to 2 are
        // filled, index 3 is half, and index 4 is empty.
        for (Object star : reviewHolder.stars) {
            int nextIndex = starIndex + 1;
            if (starIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            int res = R.drawable.ic_star_empty;
            if (starIndex < fullStars) {
                res = R.drawable.ic_star_filled;
            } else if (starIndex == fullStars && hasHalfStar) {
                res = R.drawable.ic_star_half;
            }
            ((ImageView) star).setImageResource(res);
            starIndex = nextIndex;
        }

        // A null or blank avatar uses the launcher foreground drawable and skips loading.
        if (StringUtils.isNullOrBlank(otziv.getAvatar())) {
            ivAvatar.setImageResource(R.drawable.ic_launcher_foreground);
        } else {
            String avatarPath = otziv.getAvatar();
            // Backslashes and double quotes are stripped from the stored path. A path starting
            // with http is used as is. Otherwise it is appended to the cynorio.siteUrl system
            // property, or to the built-in root when that property is unset.
            String unescaped = StringExtKt.replace(StringExtKt.replace(avatarPath, "\\", ""), "\"", "");
            String fullUrl = StringExtKt.startsWith(unescaped, "http", false)
                ? unescaped
                : System.getProperty("cynorio.siteUrl", "https://app.example/").concat(unescaped);

            // Uses the owner's Coil loader. Placeholder and error both use the same launcher
            // drawable as the blank-avatar case. enqueue loads asynchronously into ivAvatar.
            ImageLoader loader = adapter.imageLoader;
            ImageRequest.Builder builder = new ImageRequest.Builder(ivAvatar.getContext());
            builder.data(fullUrl);
            builder.target(ivAvatar);
            builder.placeholder(R.drawable.ic_launcher_foreground);
            builder.error(R.drawable.ic_launcher_foreground);
            ImageRequest request = builder.build();
            loader.enqueue(request);
        }

        // Mode-based visibility
        View btnReply = (MaterialButton) binding.btnReply;
        View flEdit = (FrameLayout) binding.btnReplyEdit;

        // Ordinal 0 hides both controls. Ordinal 1 shows reply only for reviews without an answer.
        // Ordinal 2 shows only the edit frame. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int modeOrdinal = adapter.mode.ordinal();
        if (modeOrdinal == 0) {
            btnReply.setVisibility(View.GONE);
            flEdit.setVisibility(View.GONE);
        } else if (modeOrdinal == 1) {
            btnReply.setVisibility(otziv.getHasAnswer() ? View.GONE : View.VISIBLE);
            flEdit.setVisibility(View.GONE);
        } else if (modeOrdinal == 2) {
            btnReply.setVisibility(View.GONE);
            flEdit.setVisibility(View.VISIBLE);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Listeners are replaced on every bind, so a recycled row acts on its current review.
        btnReply.setOnClickListener(new ReviewClickListener(adapter, otziv, (byte) 0));
        flEdit.setOnClickListener(new ReviewClickListener(adapter, otziv, (byte) 1));
        ((MaterialCardView) binding.root).setOnClickListener(new ReviewClickListener(adapter, otziv, (byte) 2));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attach set to false, because RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);

        // id is set before each lookup, so when a view is missing the chain stops with id naming
        // it. For example, a missing tvDate leaves id as R.id.tvDate.
        int id = R.id.btnReply;
        MaterialButton btnReply = (MaterialButton) ViewBindings.findChildViewById(itemView, R.id.btnReply);
        if (btnReply != null) {
            id = R.id.btnReplyEdit;
            FrameLayout btnReplyEdit = (FrameLayout) ViewBindings.findChildViewById(itemView, R.id.btnReplyEdit);
            if (btnReplyEdit != null) {
                id = R.id.ivAvatar;
                ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.ivAvatar);
                if (ivAvatar != null) {
                    id = R.id.ivStar1;
                    ImageView ivStar1 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivStar1);
                    if (ivStar1 != null) {
                        id = R.id.ivStar2;
                        ImageView ivStar2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivStar2);
                        if (ivStar2 != null) {
                            id = R.id.ivStar3;
                            ImageView ivStar3 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivStar3);
                            if (ivStar3 != null) {
                                id = R.id.ivStar4;
                                ImageView ivStar4 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivStar4);
                                if (ivStar4 != null) {
                                    id = R.id.ivStar5;
                                    ImageView ivStar5 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.ivStar5);
                                    if (ivStar5 != null) {
                                        id = R.id.tvDate;
                                        TextView tvDate = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvDate);
                                        if (tvDate != null) {
                                            id = R.id.tvName;
                                            TextView tvName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvName);
                                            if (tvName != null) {
                                                id = R.id.tvReply;
                                                TextView tvReply = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvReply);
                                                if (tvReply != null) {
                                                    id = R.id.tvReview;
                                                    TextView tvReview = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvReview);
                                                    if (tvReview != null) {
                                                        ReviewItemBinding binding = new ReviewItemBinding((MaterialCardView) itemView, btnReply, btnReplyEdit, ivAvatar, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvDate, tvName, tvReply, tvReview);
                                                        return new ReviewViewHolder(this, binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reports the missing view's resource name through ErrorReporter.fail. The null return is
        // reached only if fail returns.
        String missingId = itemView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
