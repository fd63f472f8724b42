/*
 * Wraps a raw AES key for counter-mode encryption and decryption of byte ranges, using a cipher
 * taken from the shared cipherHolder. The constructor refuses to run when the FIPS compatibility
 * check fails. It then validates the key length and fixes the IV length from the cipher's block
 * size. After that, each cryptBlock call builds a counter block from the IV and runs a single
 * doFinal over the given range.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final CipherProvider cipherHolder = new CipherProvider((byte) 0);
    public final int blockSize;
    public final SecretKeySpec keySpec;
    public final int ivSize;

    /**
     * The IV size must lie between 12 and the cipher's block size inclusive; with a 16-byte block,
     * sizes 12 through 16 pass and 8 is rejected.
     */
    public AesCtrCipher(byte[] bArr, int i) {
        if (!AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            MultiPurposeCallback.throwGeneralSecurity("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        KeySizes.validateAesKeySize(bArr.length);
        this.keySpec = new SecretKeySpec(bArr, "AES");
        this.blockSize = ((Cipher) cipherHolder.get()).getBlockSize();
        if (i >= 12 && i <= this.blockSize) {
            this.ivSize = i;
        } else {
            MultiPurposeCallback.throwGeneralSecurity("invalid IV size");
            throw null;
        }
    }

    public final void cryptBlock(byte[] input, int inputOffset, int length, byte[] output, int outputOffset, byte[] iv, boolean encrypt) {
        Cipher cipher = (Cipher) cipherHolder.get();
        // The IV is zero-padded up to the block size; the padding serves as the counter.
        byte[] counterBlock = new byte[this.blockSize];
        // Only the first ivSize bytes of iv are used; with ivSize 12 and a 16-byte block, bytes 12
        // to 15 of the counter block stay zero.
        System.arraycopy(iv, 0, counterBlock, 0, this.ivSize);
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(counterBlock);
            SecretKeySpec secretKeySpec = this.keySpec;
            if (encrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            }
            // CTR mode adds no padding, so doFinal must write exactly length bytes; any other
            // count is treated as a failure.
            if (cipher.doFinal(input, inputOffset, length, output, outputOffset) == length) {
                return;
            }
            MultiPurposeCallback.throwGeneralSecurity("stored output's length does not match input's length");
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping or declaring it, so callers
     * see the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
