/*
 * Redraws the five-star rating on either create form when a star is tapped, and records the choice
 * on the activity the listener was built for.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import ru.cynorio.app.R;
import ru.cynorio.app.ui.create.CreateDrugActivity;
import ru.cynorio.app.ui.create.CreateMestoActivity;

/**
 * A rating star of the two create forms: kind 0 the person form, kind 1 the place form. The tapped
 * star and all before it are filled; the index is kept as the chosen rating minus one.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object activity;
    public final int index;
    public final byte kind;

    public ImageClickListener(Object activity, int index, byte kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        List stars;
        // Any kind other than 0 is treated as the place form, and an activity of the other form
        // fails the cast.
        if (kind == 0) {
            CreateDrugActivity drug = (CreateDrugActivity) activity;
            drug.selectedStar = index;
            DrugBinding binding = drug.binding;
            stars = CollectionUtils.listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5);
        } else {
            CreateMestoActivity mesto = (CreateMestoActivity) activity;
            mesto.selectedStar = index;
            EnterPinBinding binding = mesto.binding;
            stars = CollectionUtils.listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5);
        }
        // Tapping the third star gives index 2. Stars 0 to 2 get the filled image and 3 and 4 the
        // empty one, so a lower tap also empties the stars above it.
        for (int i = 0; i < stars.size(); i++) {
            ((ImageView) stars.get(i)).setImageResource(i <= index ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        }
    }
}
