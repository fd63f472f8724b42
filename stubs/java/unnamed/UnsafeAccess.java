/*
 * Stand-in for Protobuf's UnsafeUtil field access (DataStore's shaded protobuf-lite), used by the copy
 * RepeatedFieldMerger to read and write a message's field at its Unsafe offset.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    private static final Unsafe UNSAFE_INSTANCE = loadUnsafe();

    private UnsafeAccess() {
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE_INSTANCE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE_INSTANCE.putObject(target, offset, value);
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
