/*
 * Stand-in for Tink's com.google.crypto.tink.mac.AesCmacParameters.Variant, returned by the copy
 * AesCmacKeys.
 */
package unnamed;

public enum CmacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
