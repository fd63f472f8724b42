/*
 * Passes the activity and kind straight to ViewModelThunk and adds no state or behaviour of its
 * own.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** FriendsActivity's view model, through ViewModelThunk's kinds. */
public final class FriendsViewModelProducer extends ViewModelThunk {
    public FriendsViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
