/*
 * Hilt injection for two screens, dispatched on the stored kind with the pattern
 * ContextAvailableListener uses: test the injected flag, set it, then fill fields or just build
 * the component. context is never read.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import coil.ImageLoader;

import ru.cynorio.app.ui.profile.UserCardActivity;
import ru.cynorio.app.ui.profile.VerificationActivity;

/**
 * Hilt's context-available injection for the two screens outside ContextAvailableListener's
 * group: kind 0 the person card (through its base ScreenActivity, which gets the image loader),
 * kind 1 the verification screen (nothing injected, the component is only built).
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object owner;
    public final byte kind;

    public ContextListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 0) {
            // The owner is cast to ScreenActivity, which declares injected, and later to
            // UserCardActivity, which declares imageLoader. Any other ScreenActivity passes only
            // the first cast.
            ScreenActivity activity = (ScreenActivity) owner;
            if (!activity.injected) {
                activity.injected = true;
                AppSingletonComponent singletons = ((ActivityComponentImpl) activity.generatedComponent()).singletonComponent;
                ((UserCardActivity) activity).imageLoader = (ImageLoader) singletons.imageLoader.get();
            }
            return;
        }
        // Every kind other than 0 lands here, so the owner must be a VerificationActivity.
        VerificationActivity activity = (VerificationActivity) owner;
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
