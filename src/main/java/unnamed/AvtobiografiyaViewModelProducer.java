/*
 * Creates AvtobiografiyaActivity's view model. It only passes the activity and the kind to
 * ViewModelThunk, and the kind picks what is produced.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** AvtobiografiyaActivity's view model, through ViewModelThunk's kinds. */
public final class AvtobiografiyaViewModelProducer extends ViewModelThunk {
    public AvtobiografiyaViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
