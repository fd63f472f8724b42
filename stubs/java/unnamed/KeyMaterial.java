/*
 * Stand-in for Tink's com.google.crypto.tink.util.SecretBytes (merged, hence the kind byte), built
 * by the copy MultiPurposeCallback around a key's bytes.
 */
package unnamed;

public final class KeyMaterial {
    public KeyMaterial(ByteSequence bytes, byte kind) {
    }
}
