/*
 * Adds nothing to ViewModelThunk; the activity and kind go straight to its constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** RatingsActivity's view model, through ViewModelThunk's kinds. */
public final class RatingsViewModelProducer extends ViewModelThunk {
    public RatingsViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
