/*
 * Stand-in for Tink's com.google.crypto.tink.internal.KeyParser (as created for one type URL and
 * parsing function), built by the copy AesCmacKeys; KeyParserEntry is the copy AesGcmKeyTemplates'
 * name for the same type.
 */
package unnamed;

public class KeyReader {
    public KeyReader(ByteSequence typeUrl, Guard parsingFunction) {
    }
}
