/*
 * Passes the activity and kind to ViewModelThunk, which returns that kind's factory, store or
 * extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** VerificationActivity's view model, through ViewModelThunk's kinds. */
public final class VerificationViewModelProducer extends ViewModelThunk {
    public VerificationViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
