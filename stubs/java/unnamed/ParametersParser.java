/*
 * Stand-in for Tink's com.google.crypto.tink.internal.ParametersParser (as created for one type URL),
 * built by the copies AesCmacKeys and AesGcmProtoSerialization.
 */
package unnamed;

public final class ParametersParser {
    /**
     * Ignores typeUrl, which Tink's parser keeps as its object identifier.
     */
    public ParametersParser(ByteSequence typeUrl) {
    }
}
