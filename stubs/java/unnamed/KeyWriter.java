/*
 * Stand-in for Tink's com.google.crypto.tink.internal.KeySerializer (as created for one key class),
 * built by the copy AesCmacKeys; KeySerializerEntry is the copy AesGcmKeyTemplates' name for the same
 * type.
 */
package unnamed;

public class KeyWriter {
    public KeyWriter(Class keyClass) {
    }
}
