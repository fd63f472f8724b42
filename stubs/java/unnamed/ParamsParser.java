/*
 * The copy AesGcmKeyTemplates' name for Tink's ParametersParser, the type the stand-in
 * ParametersReader stands in for (AesCmacKeys' name); renaming the copies' uses would change more than
 * a tenth of them.
 */
package unnamed;

public final class ParamsParser extends ParametersReader {
    public ParamsParser(ByteSequence typeUrl) {
        super(typeUrl);
    }
}
