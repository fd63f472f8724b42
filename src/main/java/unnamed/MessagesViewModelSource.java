package unnamed;

import androidx.activity.ComponentActivity;

/** MessagesActivity's view model, through ViewModelThunk's kinds. */
public final class MessagesViewModelSource extends ViewModelThunk {
    public MessagesViewModelSource(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
