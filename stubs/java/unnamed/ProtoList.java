/*
 * Stand-in for Protobuf's Internal.ProtobufList (DataStore's shaded protobuf-lite), used by the copy
 * RepeatedFieldMerger.
 */
package unnamed;

import java.util.List;

public interface ProtoList extends List {
    // mutableCopyWithCapacity(capacity): a mutable copy with room for capacity elements.
    ProtoList withCapacity(int capacity);
}
