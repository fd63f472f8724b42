/*
 * Each call draws from the calling thread's own ThreadLocalRandom, so no locking is needed.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** Uniform random floats in [0, 1). */
public final class FloatSource {
    public float next() {
        return ThreadLocalRandom.current().nextFloat();
    }
}
