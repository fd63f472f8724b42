/*
 * Passes the activity and kind to ViewModelThunk, whose invoke returns that kind's factory, store
 * or extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** UserCardActivity's view model, through ViewModelThunk's kinds. */
public final class UserCardViewModelProducer extends ViewModelThunk {
    public UserCardViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
