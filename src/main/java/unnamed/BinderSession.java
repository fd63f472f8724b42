/*
 * Passes a binder, its descriptor string and the kind byte unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase {

    public BinderSession(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
