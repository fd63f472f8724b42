/*
 * Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility check, used by the copies AesCtrCipher,
 * AesGcmKey and MultiPurposeCallback. Kind 2 is ALGORITHM_REQUIRES_BORINGCRYPTO, the only kind they
 * pass: usable unless Tink is restricted to FIPS and the FIPS module is missing.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class FipsMode {
    private FipsMode() {
    }

    public static boolean isCompatible(int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("unknown FIPS compatibility kind " + kind);
        }
        return !TinkFipsUtil.useOnlyFips() || TinkFipsUtil.fipsModuleAvailable();
    }
}
