package unnamed;

import androidx.activity.ComponentActivity;

/** OtzivyActivity's view model, through ViewModelThunk's kinds. */
public final class ViewModelOwnerProvider extends ViewModelThunk {
    public ViewModelOwnerProvider(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
