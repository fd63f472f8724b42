/*
 * Stand-in for androidx.core's ActivityRecreator runnables (merged, by kind): kind 1 hands the
 * callbacks the token of the recreation under way, kind 2 unregisters the callbacks from the
 * application. Used by the merged copy TaskRunnable (case 0).
 */
package unnamed;

import android.app.Application;

public final class RelaunchTask implements Runnable {
    private final Object first;
    private final Object second;
    private final byte kind;

    public RelaunchTask(Object first, Object second, byte kind, boolean unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((RelaunchCallbacks) this.first).currentlyRecreatingToken = this.second;
        } else {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((RelaunchCallbacks) this.second);
        }
    }
}
