/*
 * Stand-in for play-services' AIDL proxy base: the remote binder and its interface descriptor. Only
 * construction is used. Used by the play-services copy BinderSession.
 */
package unnamed;

import android.os.IBinder;

public abstract class BinderProxyBase {
    /**
     * The binder and descriptor are dropped here; the play-services proxy base keeps both.
     */
    protected BinderProxyBase(IBinder binder, String descriptor, byte kind) {
    }
}
