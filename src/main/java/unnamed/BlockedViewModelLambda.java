package unnamed;

import androidx.activity.ComponentActivity;

/** BlockedActivity's view model, through ViewModelThunk's kinds. */
public final class BlockedViewModelLambda extends ViewModelThunk {
    public BlockedViewModelLambda(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
