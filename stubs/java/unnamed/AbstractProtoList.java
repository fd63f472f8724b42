/*
 * Stand-in for Protobuf's AbstractProtobufList (DataStore's shaded protobuf-lite), whose mutability
 * flag the copy RepeatedFieldMerger reads and clears.
 */
package unnamed;

import java.util.AbstractList;

public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    /**
     * Unlike protobuf, nothing here checks this flag before a write.
     */
    public boolean isMutable = true;
}
