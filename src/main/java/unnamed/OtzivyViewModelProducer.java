/*
 * Passes the activity and kind unchanged to ViewModelThunk, which does all the work.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** OtzivyActivity's view model, through ViewModelThunk's kinds. */
public final class OtzivyViewModelProducer extends ViewModelThunk {
    public OtzivyViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
