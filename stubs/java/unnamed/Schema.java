/*
 * Stand-in for Protobuf's Schema (DataStore's shaded protobuf-lite), implemented by the copy
 * UnknownFieldSetSchema (its MessageSetSchema), with the signatures that copy uses; the copy
 * NotificationParams writes a group with it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.MessageLite;

public interface Schema {
    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    Object newInstance();

    int hashCode(ProtoMessage message);

    void mergeFrom(Object message, CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    void mergeFields(ProtoMessage message, ProtoMessage other);

    int getSerializedSize(MessageLite message);

    boolean equals(ProtoMessage message, ProtoMessage other);

    void writeTo(Object message, FieldWriter writer);
}
