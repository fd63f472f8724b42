/*
 * Handles list fields read and written directly at an object offset through UnsafeAccess.
 * makeImmutable clears a list's isMutable flag; after that, merge and mutableList never change
 * that list in place but write a new withCapacity list back into the field.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldMerger extends ListFieldHandler {

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((AbstractProtoList) UnsafeAccess.getObject(message, offset)).isMutable = false;
    }

    /**
     * If message's list is empty, message's field takes source's list object itself, so both share
     * it.
     */
    @Override
    public final void merge(Object message, long offset, Object source) {
        ProtoList list = (ProtoList) UnsafeAccess.getObject(message, offset);
        ProtoList other = (ProtoList) UnsafeAccess.getObject(source, offset);
        int size = list.size();
        int otherSize = other.size();
        if (size > 0 && otherSize > 0) {
            // A frozen list is not appended to; withCapacity(size + otherSize) is used instead, e.g.
            // 3 + 4 gives 7.
            if (!((AbstractProtoList) list).isMutable) {
                list = list.withCapacity(otherSize + size);
            }
            list.addAll(other);
        }
        // Otherwise message's own list, possibly the grown copy, is written back; for sizes 2 and
        // 0 the field keeps its 2 items unchanged.
        if (size > 0) {
            other = list;
        }
        UnsafeAccess.putObject(message, offset, other);
    }

    @Override
    public final List mutableList(Object message, long offset) {
        ProtoList copy;
        ProtoList list = (ProtoList) UnsafeAccess.getObject(message, offset);
        if (((AbstractProtoList) list).isMutable) {
            return list;
        }
        int size = list.size();
        // An empty frozen list is replaced by one with capacity 10; a frozen list of 3 items gets
        // capacity 6, and the new list is stored in the field before being returned.
        if (size == 0) {
            copy = list.withCapacity(10);
        } else {
            copy = list.withCapacity(size + size);
        }
        UnsafeAccess.putObject(message, offset, copy);
        return copy;
    }
}
