/*
 * Adds nothing of its own: the activity and kind pass straight to ViewModelThunk's constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** LicenseActivity's view model, through ViewModelThunk's kinds. */
public final class LicenseViewModelProducer extends ViewModelThunk {
    public LicenseViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
