/*
 * Stand-in for Tink's com.google.crypto.tink.mac.HmacKey, as the copy MultiPurposeCallback casts a key
 * to it.
 */
package unnamed;

public abstract class HmacSecretKey extends CryptoKey {
}
