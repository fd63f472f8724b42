package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final CipherProvider cipherHolder = new CipherProvider((byte) 0);
    public final int blockSize;
    public final SecretKeySpec keySpec;
    public final int ivSize;

    public AesCtrCipher(byte[] bArr, int i) {
        // Construction always fails when this check is false.
        if (!FipsMode.isCompatible(2)) {
            MultiPurposeCallback.throwGeneralSecurity("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        KeySizes.validateAesKeySize(bArr.length);
        this.keySpec = new SecretKeySpec(bArr, "AES");
        this.blockSize = ((Cipher) cipherHolder.get()).getBlockSize();
        // The IV must be 12 bytes up to the block size (16 for AES). Any other size makes
        // construction fail.
        if (i >= 12 && i <= this.blockSize) {
            this.ivSize = i;
        } else {
            MultiPurposeCallback.throwGeneralSecurity("invalid IV size");
            throw null;
        }
    }

    /**
     * Arguments are input, input offset, length, output, output offset, IV and encrypt flag. Only
     * the first ivSize bytes of the IV array are used.
     */
    public final void cryptBlock(byte[] bArr, int i, int i2, byte[] bArr2, int i3, byte[] bArr3, boolean z) {
        Cipher cipher = (Cipher) cipherHolder.get();
        // The IV is zero-padded up to the block size; the padding serves as the counter.
        byte[] bArr4 = new byte[this.blockSize];
        System.arraycopy(bArr3, 0, bArr4, 0, this.ivSize);
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr4);
            SecretKeySpec secretKeySpec = this.keySpec;
            if (z) {
                // Mode 1 is Cipher.ENCRYPT_MODE and 2 is DECRYPT_MODE.
                cipher.init(1, secretKeySpec, ivParameterSpec);
            } else {
                cipher.init(2, secretKeySpec, ivParameterSpec);
            }
            // CTR output is exactly as long as the input, so any other count is rejected.
            if (cipher.doFinal(bArr, i, i2, bArr2, i3) == i2) {
                return;
            }
            MultiPurposeCallback.throwGeneralSecurity("stored output's length does not match input's length");
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The generic cast is erased, so checked exceptions pass through without being wrapped or
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
