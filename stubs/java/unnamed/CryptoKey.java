/*
 * Stand-in for Tink's com.google.crypto.tink.Key, as the Tink branches of the copy MultiPurposeCallback
 * (HmacProtoSerialization.parseKey, the HMAC primitive constructor) pass it.
 */
package unnamed;

public abstract class CryptoKey {
}
