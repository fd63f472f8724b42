/*
 * Stand-in for Tink's com.google.crypto.tink.aead.AesGcmKey, named by the copy AesGcmKeyTemplates.
 */
package unnamed;

public abstract class AesGcmSecretKey {
}
