/*
 * Stand-in for Tink's shaded Protobuf InvalidProtocolBufferException, caught by the copy
 * MultiPurposeCallback and NotificationParams.
 */
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
