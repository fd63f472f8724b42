/*
 * Passes the activity and kind straight to ViewModelThunk and adds no state or behaviour of its
 * own.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** EventsActivity's view model, through ViewModelThunk's kinds. */
public final class EventsViewModelProducer extends ViewModelThunk {
    public EventsViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
