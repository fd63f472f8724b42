/*
 * Stand-in for the sun.misc.Unsafe holder that the shrunk library code reads its field offsets and
 * volatile accesses through (kotlinx-coroutines' lock-free nodes as decompiled here). Used by the
 * kotlinx-coroutines copies JobChildHandle, PointerCountedNode and SealedNode, which read the same
 * instance under two names, UNSAFE and unsafe. The protobuf-lite copy RepeatedFieldMerger calls
 * getObject/putObject on this name too; those members belong to its group.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();

    public static final Unsafe unsafe = UNSAFE;

    private UnsafeAccess() {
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
