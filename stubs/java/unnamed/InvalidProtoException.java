/*
 * Stand-in for Tink's shaded Protobuf InvalidProtocolBufferException, caught by the copy
 * MultiPurposeCallback. ProtoParseException is the copy NotificationParams' name for it.
 */
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
