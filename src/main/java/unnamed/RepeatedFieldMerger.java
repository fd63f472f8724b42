package unnamed;

import java.util.List;

public final class RepeatedFieldMerger extends ListFieldHandler {

    @Override
    public final void makeImmutable(Object obj, long j) {
        ((AbstractProtoList) (ProtoList) UnsafeAccess.getObject(obj, j)).isMutable = false;
    }

    /**
     * If obj's list is empty, obj's field takes obj2's list object itself, so both share it.
     */
    @Override
    public final void merge(Object obj, long j, Object obj2) {
        ProtoList list = (ProtoList) UnsafeAccess.getObject(obj, j);
        ProtoList other = (ProtoList) UnsafeAccess.getObject(obj2, j);
        int size = list.size();
        int size2 = other.size();
        if (size > 0 && size2 > 0) {
            // A frozen list is not appended to; withCapacity(size + size2) is used instead, e.g. 3
            // + 4 gives 7.
            if (!((AbstractProtoList) list).isMutable) {
                list = list.withCapacity(size2 + size);
            }
            list.addAll(other);
        }
        if (size > 0) {
            other = list;
        }
        UnsafeAccess.putObject(obj, j, other);
    }

    @Override
    public final List mutableList(Object obj, long j) {
        ProtoList copy;
        ProtoList list = (ProtoList) UnsafeAccess.getObject(obj, j);
        if (((AbstractProtoList) list).isMutable) {
            return list;
        }
        // Empty lists get capacity 10, others double: 6 gives 12.
        int size = list.size();
        if (size == 0) {
            copy = list.withCapacity(10);
        } else {
            copy = list.withCapacity(size + size);
        }
        UnsafeAccess.putObject(obj, j, copy);
        return copy;
    }
}
