/*
 * Immutable pair of an int value and an enabled flag; DEFAULT holds 0 and false.
 */
package unnamed;

public final class Option {
    public static final Option DEFAULT = new Option(0, false);
    public final boolean enabled;
    public final int value;

    public Option(int value, boolean enabled) {
        this.enabled = enabled;
        this.value = value;
    }
}
