/*
 * Stand-in for the Coil utility statics the copy CoilImageLoader calls (R8 put them in the shared
 * classes at1 and eu, names other copies and the app's screens use for other things, so the copy
 * refers to them by this name): L = toImmutableList, b = Job.cancel, c = Lifecycle.awaitStarted.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Job;

public final class CoilUtils {
    private CoilUtils() {
    }

    public static List L(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static void b(Job job) {
        job.cancel(null);
    }

    // Coil suspends until the lifecycle is started; called without a suspend point, it can only
    // check.
    public static void c(Lifecycle lifecycle) {
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new UnsupportedOperationException("waiting for a started lifecycle is not available here");
        }
    }
}
