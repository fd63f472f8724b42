/*
 * Keeps a card's binding and its adapter together. The star list is built once per holder, so a
 * recycled holder reuses it when it is bound again.
 */
package unnamed;

import java.util.List;

/** A review card's holder; stars lists the five star images in order, for the rating loop. */
public final class ReviewViewHolder extends BaseViewHolder {
    public final ReviewAdapter owner;
    public final ReviewItemBinding binding;
    /**
     * The list is raw, and its elements are the five star Views.
     */
    public final List stars;

    public ReviewViewHolder(ReviewAdapter owner, ReviewItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
        this.stars = CollectionUtils.listOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5);
    }
}
