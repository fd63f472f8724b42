package unnamed;

import androidx.activity.ComponentActivity;

/** FriendsActivity's view model, through ViewModelThunk's kinds. */
public final class FriendsViewModelLambda extends ViewModelThunk {
    public FriendsViewModelLambda(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
