/*
 * Static holders created once at class load; the private constructor forbids instances.
 */
package unnamed;

/** The random sources StarfieldView draws its stars from. */
public final class Randoms {
    public static final FloatSource floats = new FloatSource();
    public static final RandomHolder randoms = new RandomHolder();

    private Randoms() {
    }
}
