/*
 * Stand-in for a merged class of Tink lambdas and throw helpers, used by the copies AesCmacKeys and
 * AesGcmProtoSerialization (the key-parsing function handed to a key parser, chosen by kind),
 * MultiPurposeCallback (fail) and BufferSegment (failState, Okio's check()).
 */
package unnamed;

public final class Guard {
    public Guard(byte kind) {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
