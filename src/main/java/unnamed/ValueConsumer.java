/*
 * Callback interface whose single method accepts one Payload value.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Payload value);
}
