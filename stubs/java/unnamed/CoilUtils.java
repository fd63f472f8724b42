/*
 * Stand-in for the Coil utility statics the copy CoilImageLoader calls: toImmutableList, Job.cancel
 * and Lifecycle.awaitStarted.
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

    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static void cancel(Job job) {
        job.cancel(null);
    }

    // Coil suspends until the lifecycle is started; called without a suspend point, it can only
    // check.
    public static void awaitStarted(Lifecycle lifecycle) {
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new UnsupportedOperationException("waiting for a started lifecycle is not available here");
        }
    }
}
