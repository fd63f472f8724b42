/*
 * Stand-in for the sun.misc.Unsafe holder that the library copies read their field offsets and
 * volatile accesses through: kotlinx-coroutines' lock-free nodes (the copies JobChildHandle,
 * PointerCountedNode and SealedNode) and Protobuf's UnsafeUtil field access, which the protobuf-lite
 * copy RepeatedFieldMerger reads and writes a message's field through.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();

    private UnsafeAccess() {
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    // The JDK keeps its one instance in the private static field theUnsafe.
    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
