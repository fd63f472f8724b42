/*
 * Stand-in for Protobuf's ListFieldSchema (DataStore's shaded protobuf-lite), the base of the copy
 * RepeatedFieldMerger (its ListFieldSchemaLite).
 */
package unnamed;

import java.util.List;

public abstract class ListFieldHandler {
    // Freezes the repeated field at offset of message.
    public abstract void makeImmutable(Object message, long offset);

    // Appends other's repeated field at offset to message's.
    public abstract void merge(Object message, long offset, Object other);

    // The repeated field at offset, made mutable first if needed.
    public abstract List mutableList(Object message, long offset);
}
