package unnamed;

import androidx.activity.ComponentActivity;

/** UserCardActivity's view model, through ViewModelThunk's kinds. */
public final class ActivityProducer extends ViewModelThunk {
    public ActivityProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
