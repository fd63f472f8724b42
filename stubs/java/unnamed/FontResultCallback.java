/*
 * Stand-in for androidx.core's ResourcesCompat.FontCallback as Material's TextAppearance uses it;
 * notifyFailure reports a failure the way callbackFailAsync does. Used by the Material copy TextAppearance.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontResultCallback extends ResourcesCompat.FontCallback {
    public final void notifyFailure(int reason) {
        callbackFailAsync(reason, null);
    }
}
