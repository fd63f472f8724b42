/*
 * Stand-in for Tink's com.google.crypto.tink.internal.KeyTypeManager.KeyFactory, used by the copy
 * NotificationParams to make a key from a serialized key format.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public interface KeyFormatFactory {
    MessageLite parseFormat(ByteString serializedFormat) throws InvalidProtocolBufferException;

    void validateFormat(MessageLite format) throws GeneralSecurityException;

    MessageLite createKey(MessageLite format) throws GeneralSecurityException;
}
