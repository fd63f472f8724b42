/*
 * Stand-in for Tink's proto message com.google.crypto.tink.proto.KeyData, as the copy
 * NotificationParams builds it. Tink's shaded message builders are not reproduced, so making a builder
 * is not supported.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public abstract class KeyRecord {
    /**
     * Tink's KeyData.newBuilder returns a fresh builder instead of throwing.
     */
    public static PojoBuilder newBuilder() {
        throw new UnsupportedOperationException("Tink KeyData builders are not available here");
    }

    public abstract void setTypeUrl(String typeUrl);

    public abstract void setValue(ByteString value);

    public abstract void setMaterialKind(KeyMaterialKind materialKind);
}
