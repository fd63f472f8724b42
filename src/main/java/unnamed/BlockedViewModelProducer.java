/*
 * Creates BlockedActivity's view model through ViewModelThunk, where the kind selects the
 * production.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** BlockedActivity's view model, through ViewModelThunk's kinds. */
public final class BlockedViewModelProducer extends ViewModelThunk {
    public BlockedViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
