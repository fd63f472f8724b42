/*
 * Wraps a row binding for RatingListAdapter. It gathers the stars into a list so that binding code
 * can walk them by index instead of naming each view.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

/** A row of the four list screens. The holder keeps its adapter, whose callbacks the bound row uses. */
public final class DrugViewHolder extends BaseViewHolder {
    public final RatingListAdapter owner;
    public final DrugItemBinding binding;
    /** The five star images in order, for the rating loop. */
    public final List<ImageView> stars;

    public DrugViewHolder(RatingListAdapter owner, DrugItemBinding binding) {
        // The card root becomes the holder's item view.
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
        this.stars = CollectionUtils.listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5);
    }
}
