package unnamed;

import androidx.activity.ComponentActivity;

/** MessagesActivity's view model, through ViewModelThunk's kinds. */
public final class MessagesViewModelProducer extends ViewModelThunk {
    public MessagesViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
