/*
 * Adds nothing to ViewModelThunk; the activity and the kind go straight to its constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** KabKompanyActivity's view model, through ViewModelThunk's kinds. */
public final class KabKompanyViewModelProducer extends ViewModelThunk {
    public KabKompanyViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
