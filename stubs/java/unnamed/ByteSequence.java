/*
 * Stand-in for Tink's com.google.crypto.tink.util.Bytes (an immutable byte string), used by the copies
 * AesCmacKeys and AesGcmProtoSerialization (type URLs) and MultiPurposeCallback (key bytes). The copy
 * ByteArraySlice uses the same name for Protobuf's ByteString range check, kept here as checkRange.
 */
package unnamed;

public final class ByteSequence {
    private final byte[] data;

    private ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence copyFrom(byte[] data) {
        return new ByteSequence(data.clone());
    }

    // Protobuf's ByteString.checkRange: the length of [start, end) within size, or an
    // IndexOutOfBoundsException.
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
