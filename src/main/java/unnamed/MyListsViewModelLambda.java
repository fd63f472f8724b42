package unnamed;

import androidx.activity.ComponentActivity;

/** MyListsActivity's view model, through ViewModelThunk's kinds. */
public final class MyListsViewModelLambda extends ViewModelThunk {
    public MyListsViewModelLambda(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
