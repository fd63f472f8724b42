/*
 * Creates BezopasnostActivity's view model. It only passes the activity and the kind to
 * ViewModelThunk, which decides what is produced.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** BezopasnostActivity's view model, through ViewModelThunk's kinds. */
public final class BezopasnostViewModelProducer extends ViewModelThunk {
    public BezopasnostViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
