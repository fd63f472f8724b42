package unnamed;

import com.google.android.material.card.MaterialCardView;

/**
 * Row holder for RatingListAdapter; the root card becomes the item view.
 */
public final class PhotoViewHolder extends BaseViewHolder {
    public final RatingListAdapter owner;
    public final EventItemBinding binding;

    public PhotoViewHolder(RatingListAdapter adapter, EventItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.owner = adapter;
        this.binding = binding;
    }
}
