/*
 * Holds one list row's views as final fields, passed in already found. DrugViewHolder wraps the
 * binding and gathers star1 to star5 into a list.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** The binding of drug_item, one row of the four list screens. */
public final class DrugItemBinding {
    /**
     * The card root is what the view holder hands to its base class as the item view.
     */
    public final MaterialCardView root;
    public final ShapeableImageView avatar;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView tvName;
    public final TextView tvReviewCount;
    public final TextView tvRating;

    public DrugItemBinding(MaterialCardView root, ShapeableImageView avatar, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView tvName, TextView tvReviewCount, TextView tvRating) {
        this.root = root;
        this.avatar = avatar;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.tvName = tvName;
        this.tvReviewCount = tvReviewCount;
        this.tvRating = tvRating;
    }
}
