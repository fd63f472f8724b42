/*
 * Value key pairing a ServiceKey with an OptionalFeature. Two keys are equal when both parts
 * match, and the hash is built from the same two fields, so the key is usable in hash maps.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class FeatureKey {

    public final ServiceKey key;

    public final OptionalFeature feature;

    public FeatureKey(ServiceKey key, OptionalFeature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FeatureKey)) {
            return false;
        }

        FeatureKey other = (FeatureKey) obj;

        return ObjectUtils.equal(this.key, other.key) && ObjectUtils.equal(this.feature, other.feature);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a key with a null part still hashes.
        return Arrays.hashCode(new Object[] {key, feature});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("key", key);
        helper.add("feature", feature);
        return helper.toString();
    }
}
