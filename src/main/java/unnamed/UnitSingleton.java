/*
 * Single shared instance whose toString returns the text kotlin.Unit.
 */
package unnamed;

public final class UnitSingleton {
    public static final UnitSingleton INSTANCE = new UnitSingleton();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
