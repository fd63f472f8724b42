/*
 * The copy NotificationParams' name for Tink's shaded Protobuf InvalidProtocolBufferException, which
 * the stand-in InvalidProtoException stands in for (MultiPurposeCallback's name).
 */
package unnamed;

public final class ProtoParseException extends InvalidProtoException {
    public ProtoParseException(String message) {
        super(message);
    }
}
