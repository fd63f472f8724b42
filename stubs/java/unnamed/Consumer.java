/*
 * Stand-in for the one-method consumer that CameraX's video callbacks implement (androidx.core's
 * Consumer as R8 left it). Used by the CameraX copy TaggedConsumer, which implements accept().
 */
package unnamed;

public interface Consumer {
    void accept(Object value);
}
