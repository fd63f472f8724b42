/*
 * Stand-in for Tink's com.google.crypto.tink.internal.ParametersSerializer (as created for one
 * parameters class), built by the copies AesCmacKeys and AesGcmProtoSerialization.
 */
package unnamed;

public final class ParametersSerializer {
    /**
     * Ignores parametersClass, which Tink's serializer keeps and returns from
     * getParametersClass().
     */
    public ParametersSerializer(Class parametersClass) {
    }
}
