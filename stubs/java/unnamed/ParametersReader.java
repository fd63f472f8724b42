/*
 * Stand-in for Tink's com.google.crypto.tink.internal.ParametersParser (as created for one type URL),
 * built by the copy AesCmacKeys; ParamsParser is the copy AesGcmKeyTemplates' name for the same type.
 */
package unnamed;

public class ParametersReader {
    public ParametersReader(ByteSequence typeUrl) {
    }
}
