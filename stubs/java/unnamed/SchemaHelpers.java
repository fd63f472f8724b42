/*
 * Stand-in for Protobuf's SchemaUtil.mergeUnknownFields (DataStore's shaded protobuf-lite), used by the
 * copy UnknownFieldSetSchema. Merging goes through the unknown-field schema, which is not available
 * here.
 */
package unnamed;

public final class SchemaHelpers {
    private SchemaHelpers() {
    }

    public static void mergeUnknownFields(UnknownFieldsHelper schema, ProtoMessage message, ProtoMessage other) {
        throw new UnsupportedOperationException("Protobuf unknown-field merging is not available here");
    }
}
