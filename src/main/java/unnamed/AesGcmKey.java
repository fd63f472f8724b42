/*
 * Wraps raw key bytes as an AES SecretKeySpec for GCM, after checking that the BoringCrypto
 * requirement reported by AlgorithmFipsCompatibility is met and that KeySizes.validateAesKeySize
 * accepts the length. The constructor raises a GeneralSecurity error through MultiPurposeCallback
 * when the requirement fails, so no key is built. The static buildParameterSpec chooses the IV
 * parameter form for the running platform and is used independently of any key instance.
 */
package unnamed;

import android.os.Build;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmKey {
    public static final CipherProvider ZERO_BLOCK_CIPHER = new CipherProvider((byte) 5);
    public final SecretKeySpec keySpec;

    public AesGcmKey(byte[] keyBytes) {
        // The key is built only when ALGORITHM_REQUIRES_BORINGCRYPTO reports itself compatible.
        boolean isBoringSsl = AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible();
        if (!isBoringSsl) {
            MultiPurposeCallback.throwGeneralSecurity("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        KeySizes.validateAesKeySize(keyBytes.length);
        this.keySpec = new SecretKeySpec(keyBytes, "AES");
    }

    /**
     * The whole IV array is always used, from offset 0 to its full length.
     */
    public static AlgorithmParameterSpec buildParameterSpec(byte[] ivBytes) {
        int ivSize = ivBytes.length;
        boolean isAndroid = "The Android Project".equals(System.getProperty("java.vendor"));
        if (isAndroid) {
            boolean isOldAndroid = false;
            int sdkVersion = Build.VERSION.SDK_INT;
            Integer buildVersion = null;
            String vendor = System.getProperty("java.vendor");
            if (Objects.equals(vendor, "The Android Project")) {
                buildVersion = Build.VERSION.SDK_INT;
            }
            // A missing SDK value becomes -1, and -1 also passes the <= 19 test below, so it is
            // handled like an old release.
            int currentVersion = buildVersion != null ? buildVersion : -1;
            // Very old Android releases expect a plain IV spec instead of a GCM spec.
            isOldAndroid = currentVersion <= 19;
            if (isOldAndroid) {
                return new IvParameterSpec(ivBytes, 0, ivSize);
            }
        }
        // On API 21, for example, a 12-byte IV gives GCMParameterSpec(128, iv, 0, 12), which is a
        // 128-bit authentication tag over all 12 IV bytes.
        return new GCMParameterSpec(128, ivBytes, 0, ivSize);
    }
}
