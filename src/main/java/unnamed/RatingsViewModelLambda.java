package unnamed;

import androidx.activity.ComponentActivity;

/** RatingsActivity's view model, through ViewModelThunk's kinds. */
public final class RatingsViewModelLambda extends ViewModelThunk {
    public RatingsViewModelLambda(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
