/*
 * Exposes a window of length bytes starting at offset inside a shared byte array as a byte
 * sequence, without copying. The constructor validates offset..offset+length against the array
 * size before storing the bounds.
 */
package unnamed;

public final class ByteArraySlice extends ArrayByteSequence {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] array, int offset, int length) {
        super(array);
        ByteSequence.checkRange(offset, offset + length, array.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // Single test for both bounds: length - (index + 1) is negative when index >= length, and
        // index is negative when below zero, so OR-ing them is negative in either case. For
        // example, length 4 with index 4 gives -1.
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringConcat.prefixed(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(TextFormatter.joinPair("Index > length: ", ", ", index, length));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(byte[] array, int size) {
        // Copies the first size bytes of the window into the start of the destination array.
        System.arraycopy(this.bytes, this.offset, array, 0, size);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Unchecked access relative to offset, for callers that have already validated index.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
