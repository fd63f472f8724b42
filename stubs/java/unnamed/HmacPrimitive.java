/*
 * Stand-in for the HMAC primitive Tink builds from an HmacKey, as the copy MultiPurposeCallback
 * constructs it: it keeps the key its MACs are bound to.
 */
package unnamed;

public final class HmacPrimitive {
    public final HmacSecretKey key;

    public HmacPrimitive(HmacSecretKey key) {
        this.key = key;
    }
}
