/*
 * Adds nothing of its own: the activity and kind pass straight to ViewModelThunk's constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** MyListsActivity's view model, through ViewModelThunk's kinds. */
public final class MyListsViewModelProducer extends ViewModelThunk {
    public MyListsViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
