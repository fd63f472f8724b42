/*
 * Forwards the ratings view model's LiveData to the screen, one instance per observed value, with
 * the kind byte choosing how the value is applied.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.cynorio.app.ui.lists.RatingsActivity;

/** The ratings' observers: 0 the rows, 1 and 2 the first-load and refresh flags, 3 an error text. */
public final class RatingsObserver implements Observer {
    public final RatingsActivity activity;
    public final byte kind;

    public RatingsObserver(RatingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                activity.showItems((List) value);
                return;
            case 1:
            case 2:
                // Either flag spins the refresher; it stops once both are down.
                RatingsViewModel vm = activity.getViewModel();
                // The emitted value itself is not used; both flags are read from the view model,
                // so the two observers always agree.
                activity.showLoading(Boolean.TRUE.equals(vm.loading.getValue()) || Boolean.TRUE.equals(vm.refreshing.getValue()));
                return;
            default:
                // Kind 3 and any other unlisted kind pass the value through unchanged.
                activity.showMessage(value);
        }
    }
}
