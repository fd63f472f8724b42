/*
 * Contract for a cipher that encrypts and decrypts whole byte arrays together with associated
 * data. It passes the JCA checked exceptions up to the caller unchanged.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface ByteCipher {
    byte[] encrypt(byte[] plainText, byte[] associatedData)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException;

    byte[] decrypt(byte[] cipherText, byte[] associatedData)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException;
}
