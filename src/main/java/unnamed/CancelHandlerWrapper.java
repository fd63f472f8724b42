/*
 * Wraps one cancellation target and gives it a debug string whose label depends on the variant
 * byte. Variant 0 treats the target as a ScheduledFuture, and 1 as a user-supplied Function1 shown
 * by class name and this wrapper's hex address. Any other value treats it as a Disposable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerWrapper implements CancelCallback {
    public final byte variant;
    public final Object target;

    public CancelHandlerWrapper(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final String toString() {
        byte variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) target) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) target).getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((Disposable) target) + "]";
        }
    }
}
