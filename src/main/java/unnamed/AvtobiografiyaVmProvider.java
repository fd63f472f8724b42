package unnamed;

import androidx.activity.ComponentActivity;

/** AvtobiografiyaActivity's view model, through ViewModelThunk's kinds. */
public final class AvtobiografiyaVmProvider extends ViewModelThunk {
    public AvtobiografiyaVmProvider(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
