/*
 * Stand-in for Protobuf's GeneratedMessageLite.Builder (DataStore's shaded protobuf-lite), as the copy
 * UnknownFieldSetSchema uses it to make a new message.
 */
package unnamed;

public abstract class ProtoMessageBuilder {
    public abstract Object buildPartial();
}
