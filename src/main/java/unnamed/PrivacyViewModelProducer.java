/*
 * Passes the activity and kind unchanged to ViewModelThunk and adds no behaviour.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** PrivacyActivity's view model, through ViewModelThunk's kinds. */
public final class PrivacyViewModelProducer extends ViewModelThunk {
    public PrivacyViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
