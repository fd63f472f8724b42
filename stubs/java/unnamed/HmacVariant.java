/*
 * Stand-in for Tink's com.google.crypto.tink.mac.HmacParameters.Variant, set by the copy
 * MultiPurposeCallback on an HMAC parameters builder. DEFAULT is the builder's starting value.
 */
package unnamed;

public enum HmacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX;

    public static final HmacVariant DEFAULT = NO_PREFIX;
}
