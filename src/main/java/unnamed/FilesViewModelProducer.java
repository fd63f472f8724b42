/*
 * Passes the activity and kind straight to ViewModelThunk and adds no state or behaviour of its
 * own.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** FilesActivity's view model, through ViewModelThunk's kinds. */
public final class FilesViewModelProducer extends ViewModelThunk {
    public FilesViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
