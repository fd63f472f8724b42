/*
 * Stand-in for Tink's per-thread JCE cipher holders (anonymous ThreadLocal subclasses, merged into
 * one class chosen by kind), used by the copies AesCtrCipher (kind 0) and AesGcmKey (kind 5).
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

public final class CipherProvider extends ThreadLocal {
    private final byte kind;

    public CipherProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Every kind but 0 throws here, where each of Tink's cipher holders gives its cipher.
        if (this.kind != 0) {
            throw new UnsupportedOperationException("cipher kind " + this.kind + " is not available here");
        }
        try {
            // AesCtrJceCipher's cipher.
            return EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
