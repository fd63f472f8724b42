/*
 * Passes the activity and kind unchanged to ViewModelThunk and adds no behaviour of its own.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** CommonDataActivity's view model, through ViewModelThunk's kinds. */
public final class CommonDataViewModelProducer extends ViewModelThunk {
    public CommonDataViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
