/*
 * Stand-in for Coil's coil.EventListener (R8 name b30), whose NONE listener the copy CoilImageLoader
 * passes along its requests.
 */
package unnamed;

public final class b30 {
    // EventListener.NONE: ignores every event.
    public static final b30 a = new b30();

    private b30() {
    }
}
