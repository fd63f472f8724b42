/*
 * Only forwards the activity and the kind to ViewModelThunk's constructor, and adds no members of
 * its own.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** KabinetActivity's view model, through ViewModelThunk's kinds. */
public final class KabinetViewModelProducer extends ViewModelThunk {
    public KabinetViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
