/*
 * Stand-in for Tink's Util.toBytesFromPrintableAscii, used by the copies AesCmacKeys and
 * AesGcmProtoSerialization for their type URLs; Tink's own conversion does the work.
 */
package unnamed;

import com.google.crypto.tink.internal.Util;

public final class AsciiBytes {
    private AsciiBytes() {
    }

    public static ByteSequence fromPrintableAscii(String text) {
        return ByteSequence.copyFrom(Util.toBytesFromPrintableAscii(text).toByteArray());
    }
}
