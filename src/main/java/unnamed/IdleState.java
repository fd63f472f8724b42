/*
 * Holds one shared instance of a StreamUtils subtype whose string form is Idle().
 */
package unnamed;

public final class IdleState extends StreamUtils {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
