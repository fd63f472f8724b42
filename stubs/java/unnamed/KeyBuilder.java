/*
 * Stand-in for Tink's key builders (here HmacKey.Builder; merged, hence the kind byte), filled by
 * the copy MultiPurposeCallback. Tink's key validation is not reproduced, so building is not supported.
 */
package unnamed;

public final class KeyBuilder {
    public KeyMaterial keyBytes;
    public Integer idRequirement;
    public HmacParams parameters;

    public KeyBuilder(byte kind) {
    }

    /**
     * Tink's build checks the fields and returns an HmacKey.
     */
    public CryptoKey build() {
        throw new UnsupportedOperationException("Tink keys are not available here");
    }
}
