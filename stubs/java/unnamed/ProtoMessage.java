/*
 * Stand-in for Protobuf's GeneratedMessageLite (DataStore's shaded protobuf-lite), as the copy
 * UnknownFieldSetSchema uses it.
 */
package unnamed;

public abstract class ProtoMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;

    // GeneratedMessageLite.dynamicMethod(MethodToInvoke) by ordinal; 5 is NEW_BUILDER.
    public abstract Object dynamicMethod(int method);
}
