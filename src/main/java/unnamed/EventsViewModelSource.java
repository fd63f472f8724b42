package unnamed;

import androidx.activity.ComponentActivity;

/** EventsActivity's view model, through ViewModelThunk's kinds. */
public final class EventsViewModelSource extends ViewModelThunk {
    public EventsViewModelSource(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
