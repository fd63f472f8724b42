/*
 * Message schema whose hashing, equality and size computation consider only a message's
 * unknown-field set. New instances come from the default instance's builder. Sizes are computed in
 * message-set item form and cached on the field set.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.MessageLite;

public final class UnknownFieldSetSchema implements Schema {

    public final UnknownFieldsHelper unknownFieldsHelper;
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;

    public UnknownFieldSetSchema(
        UnknownFieldsHelper unknownFieldsHelper,
        ExtensionSchema extensionSchema,
        MessageLite defaultInstance) {
        this.unknownFieldsHelper = unknownFieldsHelper;
        // A null extension schema is rejected by the NullPointerException from getClass.
        if (extensionSchema == null) {
            extensionSchema.getClass();
        }
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void makeImmutable(Object message) {
        unknownFieldsHelper.getClass();
        ((ProtoMessage) message).unknownFields.mutable = false;
        extensionSchema.getClass();
        MessageCasts.checkExtendable(message);
        throw null;
    }

    @Override
    public boolean isInitialized(Object message) {
        extensionSchema.getClass();
        MessageCasts.checkExtendable(message);
        throw null;
    }

    @Override
    public Object newInstance() {
        // Builds a fresh message from the builder that the default instance returns for
        // dynamicMethod(5), using buildPartial.
        return ((ProtoMessageBuilder) ((ProtoMessage) defaultInstance).dynamicMethod(5)).buildPartial();
    }

    @Override
    public int hashCode(ProtoMessage message) {
        unknownFieldsHelper.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public void mergeFrom(
        Object message, CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        unknownFieldsHelper.getClass();
        ProtoMessage protoMessage = (ProtoMessage) message;
        if (protoMessage.unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            protoMessage.unknownFields = UnknownFieldSet.newInstance();
        }
        extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public void mergeFields(ProtoMessage message, ProtoMessage other) {
        SchemaHelpers.mergeUnknownFields(unknownFieldsHelper, message, other);
    }

    @Override
    public int getSerializedSize(MessageLite message) {
        unknownFieldsHelper.getClass();
        UnknownFieldSet unknowns = ((ProtoMessage) message).unknownFields;
        int messageSize = unknowns.memoizedSize;
        // -1 marks a size not yet computed. After the first pass the total is stored in
        // memoizedSize and returned directly on later calls.
        if (messageSize == -1) {
            messageSize = 0;
            // Each entry is sized as a message set item: group tags, type id and payload bytes.
            for (int i = 0; i < unknowns.count; i++) {
                int tag = unknowns.tags[i];
                // Dropping the three low wire-type bits leaves the field number, which is written
                // as the item's type id.
                int fieldNumber = tag >>> 3;
                ByteString value = (ByteString) unknowns.values[i];
                // The start and end group tags for field 1 are both counted, hence the doubling.
                int tagSize = CodedOutputStream.computeTagSize(1) * 2;
                tagSize += CodedOutputStream.computeTagSize(2);
                tagSize += CodedOutputStream.computeUInt32SizeNoTag(fieldNumber);
                // Example: field number 5 with a 10-byte value costs 2 for the group tags, 1 for
                // tag 2, 1 for the type id, and 12 for field 3 (tag, length and 10 bytes), giving
                // 16 bytes.
                messageSize += tagSize + CodedOutputStream.computeBytesSize(3, value);
            }
            unknowns.memoizedSize = messageSize;
        }
        return messageSize;
    }

    @Override
    public boolean equals(ProtoMessage message, ProtoMessage other) {
        unknownFieldsHelper.getClass();
        // Like hashCode, equality depends only on the unknown fields.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeTo(Object message, FieldWriter writer) {
        extensionSchema.getClass();
        MessageCasts.checkExtendable(message);
        throw null;
    }
}
