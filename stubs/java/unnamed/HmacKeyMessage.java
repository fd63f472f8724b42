/*
 * Stand-in for Tink's proto message com.google.crypto.tink.proto.HmacKey, as the copy
 * MultiPurposeCallback parses and reads it; Tink's own message does the parsing.
 */
package unnamed;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class HmacKeyMessage {
    /**
     * Wraps Tink's HmacKey instead of being a message itself, so only parsing and these three
     * getters exist.
     */
    private final HmacKey message;

    private HmacKeyMessage(HmacKey message) {
        this.message = message;
    }

    public static HmacKeyMessage parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new HmacKeyMessage(HmacKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return this.message.getVersion();
    }

    public ByteString getKeyValue() {
        return this.message.getKeyValue();
    }

    public HmacParams getParams() {
        return this.message.getParams();
    }
}
