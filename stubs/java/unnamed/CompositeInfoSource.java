/*
 * Stand-in for Protobuf's CompositeMessageInfoFactory (DataStore's shaded protobuf-lite), filled by the
 * copy NotificationParams.
 */
package unnamed;

public final class CompositeInfoSource implements MessageInfoSource {
    // Consulted in order.
    public MessageInfoSource[] sources;

    public CompositeInfoSource() {
    }
}
