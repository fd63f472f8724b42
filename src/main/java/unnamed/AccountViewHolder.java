/*
 * Keeps an account row's binding, its RatingListAdapter and the star images. The stars are built
 * once into a list, so binding a row does not rebuild it.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

/** A row of the main screen's top list. The holder keeps its adapter, whose callbacks the bound row uses. */
public final class AccountViewHolder extends BaseViewHolder {
    public final RatingListAdapter owner;
    public final AccountItemBinding binding;
    /** The five star images in order, for the rating loop. */
    public final List<ImageView> stars;

    public AccountViewHolder(RatingListAdapter owner, AccountItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
        // Order matters here: index i in the list is star i+1, from star1 to star5.
        this.stars = CollectionUtils.listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5);
    }
}
