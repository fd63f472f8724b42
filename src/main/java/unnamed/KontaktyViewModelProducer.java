/*
 * Adds nothing of its own: the activity and kind pass straight to ViewModelThunk's constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** KontaktyActivity's view model, through ViewModelThunk's kinds. */
public final class KontaktyViewModelProducer extends ViewModelThunk {
    public KontaktyViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
