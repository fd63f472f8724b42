/*
 * A named subclass of ViewModelThunk with no logic; both arguments pass to its constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** RegisterActivity's view model, through ViewModelThunk's kinds. */
public final class RegisterViewModelProducer extends ViewModelThunk {
    public RegisterViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
