/*
 * Immutable description of one key: its status, numeric id, type string and prefix. Equality and
 * hashing both use all four fields.
 */
package unnamed;

import java.util.Objects;
import com.google.crypto.tink.KeyStatus;

public final class KeyInfo {
    public final int keyId;
    public final KeyStatus status;

    public final String keyType;

    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    public final String toString() {
        return "(status=" + status + ", keyId=" + keyId + ", keyType='" + keyType + "', keyPrefix='" + keyPrefix + "')";
    }

    public final boolean equals(Object o) {
        if (o instanceof KeyInfo) {
            KeyInfo that = (KeyInfo) o;
            // Status is compared by identity. keyType and keyPrefix must be non-null on this
            // object, because equals is called on them.
            return this.status == that.status && keyId == that.keyId && this.keyType.equals(that.keyType) && this.keyPrefix.equals(that.keyPrefix);
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(status, keyId, keyType, keyPrefix);
    }
}
