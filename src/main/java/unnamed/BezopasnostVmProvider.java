package unnamed;

import androidx.activity.ComponentActivity;

/** BezopasnostActivity's view model, through ViewModelThunk's kinds. */
public final class BezopasnostVmProvider extends ViewModelThunk {
    public BezopasnostVmProvider(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
