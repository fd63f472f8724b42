/*
 * Stand-in for Tink's com.google.crypto.tink.mac.AesCmacParameters, named by the copy AesCmacKeys.
 */
package unnamed;

public abstract class CmacParameters {
}
