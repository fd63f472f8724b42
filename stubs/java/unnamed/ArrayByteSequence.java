/*
 * Stand-in for Protobuf's LiteralByteString (DataStore's shaded protobuf-lite), the base of the copy
 * ByteArraySlice (its BoundedByteString), with the member names that copy uses.
 */
package unnamed;

public abstract class ArrayByteSequence {
    protected final byte[] bytes;

    protected ArrayByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public abstract byte byteAt(int index);

    // Copies the first size bytes into target.
    public abstract void copyTo(byte[] target, int size);

    // Where the bytes start in the backing array.
    public abstract int getOffset();

    // byteAt without the bounds check.
    public abstract byte internalByteAt(int index);

    public abstract int size();
}
