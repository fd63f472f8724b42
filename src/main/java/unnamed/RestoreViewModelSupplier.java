package unnamed;

import androidx.activity.ComponentActivity;

/** RestorePasswordActivity's view model, through ViewModelThunk's kinds. */
public final class RestoreViewModelSupplier extends ViewModelThunk {
    public RestoreViewModelSupplier(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
