/*
 * Stand-in for Kotlin's ByteArray.copyInto as Okio's Segment calls it, used by the copy BufferSegment:
 * copies source[startIndex, endIndex) into destination at destinationOffset.
 */
package unnamed;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static void copy(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
