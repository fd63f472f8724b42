/*
 * Stand-in for Tink's com.google.crypto.tink.internal.KeyParser.KeyParsingFunction, implemented by the
 * copy MultiPurposeCallback (HmacProtoSerialization.parseKey).
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SerializedKeyParser {
    CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException;
}
