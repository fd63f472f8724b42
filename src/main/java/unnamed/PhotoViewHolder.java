package unnamed;

import com.google.android.material.card.MaterialCardView;

/**
 * Row holder for RatingListAdapter's event rows and for PhotoAdapter's photo rows; the root
 * becomes the item view. Each row kind fills only its own pair of fields.
 */
public final class PhotoViewHolder extends BaseViewHolder {
    public final RatingListAdapter owner;
    public final EventItemBinding binding;
    public final PhotoAdapter adapter;
    public final PhotoItemBinding photoBinding;

    public PhotoViewHolder(RatingListAdapter adapter, EventItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.owner = adapter;
        this.binding = binding;
        this.adapter = null;
        this.photoBinding = null;
    }

    public PhotoViewHolder(PhotoAdapter adapter, PhotoItemBinding binding) {
        super(binding.root);
        this.owner = null;
        this.binding = null;
        this.adapter = adapter;
        this.photoBinding = binding;
    }
}
