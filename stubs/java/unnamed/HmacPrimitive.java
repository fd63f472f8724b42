/*
 * Stand-in for the HMAC primitive Tink builds from an HmacKey, as the copy MultiPurposeCallback
 * constructs it.
 */
package unnamed;

public final class HmacPrimitive {
    public HmacPrimitive() {
    }
}
