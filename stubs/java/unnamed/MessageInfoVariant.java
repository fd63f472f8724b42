/*
 * Stand-in for Protobuf's built-in message-info factories (GeneratedMessageInfoFactory and the empty
 * fallback; merged, hence the kind byte), used by the copy NotificationParams.
 */
package unnamed;

public final class MessageInfoVariant implements MessageInfoSource {
    // GeneratedMessageInfoFactory.getInstance().
    public static final MessageInfoVariant shared = new MessageInfoVariant((byte) 0);

    public MessageInfoVariant(byte kind) {
    }
}
