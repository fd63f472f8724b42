/*
 * Lets Java code reach the lifecycleScope extension property of a LifecycleOwner, for coroutines
 * tied to that owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

/** A screen's lifecycle scope: its coroutines end when the screen is destroyed. */
public final class Lifecycles {
    private Lifecycles() {
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
