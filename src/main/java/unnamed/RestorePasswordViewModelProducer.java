/*
 * Adds nothing to ViewModelThunk. The activity and kind go straight to the superclass constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** RestorePasswordActivity's view model, through ViewModelThunk's kinds. */
public final class RestorePasswordViewModelProducer extends ViewModelThunk {
    public RestorePasswordViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
