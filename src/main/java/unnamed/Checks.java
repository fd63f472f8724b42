/*
 * Gathers static precondition checks and thin wrappers around Kotlin and Tink helpers behind one
 * Java-callable class. Each method either throws with a built message or delegates straight to the
 * library call, and none of them holds any state.
 */
package unnamed;

import android.graphics.Bitmap;
import com.google.crypto.tink.subtle.Bytes;
import java.nio.ByteBuffer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/** Precondition checks and Kotlin intrinsics, as the screens and the copies call them. */
public final class Checks {
    private Checks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A builder's required value was not set before build(). */
    public static void checkSet(Object value, Class<?> type) {
        // The message is built from the canonical class name, so checkSet(null, String.class)
        // throws "java.lang.String must be set".
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void checkState(String message, boolean condition) {
        // Throws only when condition is false; a true condition returns without doing anything.
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** prefix + value + suffix, as an IllegalStateException. */
    public static void fail(Object value, String suffix, String prefix) {
        // Note the argument order, with prefix last: fail(7, " left", "only ") throws "only 7
        // left".
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** message + value, closed by the given character, as an IllegalArgumentException. */
    public static void failWithValue(int value, int closing, String message) {
        // The int is cast to a character, so failWithValue(3, ']', "index [") throws "index [3]".
        throw new IllegalArgumentException(message + value + (char) closing);
    }

    /** The bytes a bitmap holds in memory. */
    public static int byteCount(Bitmap bitmap) {
        // This is the size of the memory allocated for the pixels, which can exceed getByteCount
        // when a bitmap reuses a larger allocation.
        return bitmap.getAllocationByteCount();
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        // Returns the continuation wrapped by its context's interceptor, such as a dispatcher, so
        // resuming it goes through that interceptor.
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Tink's Bytes.xor: writes the xor of length bytes of x and y into output. */
    public static void xor(ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        Bytes.xor(output, x, y, length);
    }
}
