/*
 * Stand-in for Tink's com.google.crypto.tink.mac.HmacParameters, built by the copy MultiPurposeCallback.
 */
package unnamed;

public abstract class HmacParams {
}
