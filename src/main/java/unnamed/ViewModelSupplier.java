package unnamed;

import androidx.activity.ComponentActivity;

/** VerificationActivity's view model, through ViewModelThunk's kinds. */
public final class ViewModelSupplier extends ViewModelThunk {
    public ViewModelSupplier(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
