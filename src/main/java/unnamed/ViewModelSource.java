/*
 * Serves more than one screen, because ViewModelThunk's answer depends only on the activity and
 * kind passed in.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** ChatActivity's and CreateMestoActivity's view models, through ViewModelThunk's kinds. */
public final class ViewModelSource extends ViewModelThunk {
    public ViewModelSource(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
