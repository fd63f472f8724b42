/*
 * Adds nothing of its own: the activity and kind pass straight to ViewModelThunk's constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** LoginActivity's view model, through ViewModelThunk's kinds. */
public final class LoginViewModelProducer extends ViewModelThunk {
    public LoginViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
