/*
 * Stand-in for Tink's com.google.crypto.tink.internal.KeySerializer (as created for one key class),
 * built by the copies AesCmacKeys and AesGcmProtoSerialization.
 */
package unnamed;

public final class KeySerializer {
    public KeySerializer(Class keyClass) {
    }
}
