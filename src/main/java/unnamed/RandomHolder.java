/*
 * ThreadLocalRandom gives each thread its own instance, so keep the result on the thread that
 * asked.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The calling thread's random generator. */
public final class RandomHolder {
    public Random current() {
        return ThreadLocalRandom.current();
    }
}
