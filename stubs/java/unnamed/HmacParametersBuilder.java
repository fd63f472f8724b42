/*
 * Stand-in for Tink's com.google.crypto.tink.mac.HmacParameters.Builder, filled by the copy
 * MultiPurposeCallback. Tink's parameter validation is not reproduced, so building is not supported.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

public final class HmacParametersBuilder {
    public Integer keySizeBytes;
    public Integer tagSizeBytes;
    public HmacParameters.HashType hashType;
    public HmacVariant variant;

    public HmacParametersBuilder() {
    }

    /**
     * Always throws here, whereas Tink's build checks the set fields and returns HmacParameters.
     */
    public HmacParams build() {
        throw new UnsupportedOperationException("Tink HMAC parameters are not available here");
    }
}
