/*
 * Stand-in for Tink's com.google.crypto.tink.internal.KeyTypeManager.KeyFactory, used by the copy
 * NotificationParams to make a key from a serialized key format.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public interface KeyFormatFactory {
    MessageBase parseFormat(ByteSeq serializedFormat) throws InvalidProtocolBufferException;

    void validateFormat(MessageBase format) throws GeneralSecurityException;

    MessageBase createKey(MessageBase format) throws GeneralSecurityException;
}
