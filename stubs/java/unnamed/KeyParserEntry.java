/*
 * The copy AesGcmKeyTemplates' name for Tink's KeyParser, the type the stand-in KeyReader stands in
 * for (AesCmacKeys' name); renaming the copies' uses would change more than a tenth of them.
 */
package unnamed;

public final class KeyParserEntry extends KeyReader {
    public KeyParserEntry(ByteSequence typeUrl, Guard parsingFunction) {
        super(typeUrl, parsingFunction);
    }
}
