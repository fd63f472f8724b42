/*
 * Stand-in for Tink's Validators.validateAesKeySize as the copies AesCtrCipher and AesGcmKey call it:
 * Tink's own check, its checked exception passed on undeclared as in the compiled Tink code.
 */
package unnamed;

import com.google.crypto.tink.subtle.Validators;

import java.security.InvalidAlgorithmParameterException;

public final class KeySizes {
    private KeySizes() {
    }

    public static void validateAesKeySize(int sizeInBytes) {
        try {
            Validators.validateAesKeySize(sizeInBytes);
        } catch (InvalidAlgorithmParameterException e) {
            throw KeySizes.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
