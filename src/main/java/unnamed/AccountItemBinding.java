/*
 * Holds direct references to every view of one account row, so binding code can set name, city,
 * sphere, type, rating and review count without looking views up. The five stars are separate
 * fields, and AccountViewHolder gathers them into an ordered list.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** The binding of f2_account_item, one row of the main screen's top list; card is clickable. */
public final class AccountItemBinding {
    /**
     * The row's outermost view, which AccountViewHolder passes to its base class.
     */
    public final LinearLayout root;
    public final MaterialCardView card;
    public final ShapeableImageView avatar;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView tvName;
    public final TextView tvCity;
    public final TextView tvReviewCount;
    public final TextView tvRating;
    public final TextView tvSphere;
    public final TextView tvType;

    /**
     * Arguments come in field order. Swapping two of the same type, such as two star images or two
     * texts, still compiles but binds the wrong view.
     */
    public AccountItemBinding(LinearLayout root, MaterialCardView card, ShapeableImageView avatar, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView tvName, TextView tvCity, TextView tvReviewCount, TextView tvRating, TextView tvSphere, TextView tvType) {
        this.root = root;
        this.card = card;
        this.avatar = avatar;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.tvName = tvName;
        this.tvCity = tvCity;
        this.tvReviewCount = tvReviewCount;
        this.tvRating = tvRating;
        this.tvSphere = tvSphere;
        this.tvType = tvType;
    }
}
