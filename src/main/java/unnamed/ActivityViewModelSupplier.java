package unnamed;

import androidx.activity.ComponentActivity;

/** RegisterActivity's view model, through ViewModelThunk's kinds. */
public final class ActivityViewModelSupplier extends ViewModelThunk {
    public ActivityViewModelSupplier(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
