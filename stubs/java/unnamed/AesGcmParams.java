/*
 * Stand-in for Tink's com.google.crypto.tink.aead.AesGcmParameters, named by the copy
 * AesGcmKeyTemplates.
 */
package unnamed;

public abstract class AesGcmParams {
}
