/*
 * Stand-in for Coil's coil.EventListener, whose NONE listener the copy CoilImageLoader passes along
 * its requests.
 */
package unnamed;

public final class EventListener {
    // EventListener.NONE: ignores every event.
    public static final EventListener NONE = new EventListener();

    private EventListener() {
    }
}
