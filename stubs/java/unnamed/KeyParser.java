/*
 * Stand-in for Tink's com.google.crypto.tink.internal.KeyParser (as created for one type URL and
 * parsing function), built by the copies AesCmacKeys and AesGcmProtoSerialization.
 */
package unnamed;

public final class KeyParser {
    public KeyParser(ByteSequence typeUrl, Guard parsingFunction) {
    }
}
