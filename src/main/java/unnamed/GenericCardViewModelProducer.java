/*
 * Passes the activity and kind straight to ViewModelThunk and adds no state or behaviour of its
 * own.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** GenericCardActivity's view model, through ViewModelThunk's kinds. */
public final class GenericCardViewModelProducer extends ViewModelThunk {
    public GenericCardViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
