/*
 * Adds nothing to ViewModelThunk. The activity and kind go straight to the superclass constructor.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** SplashActivity's view model, through ViewModelThunk's kinds. */
public final class SplashViewModelProducer extends ViewModelThunk {
    public SplashViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
