/*
 * Stand-in for Tink's com.google.crypto.tink.mac.AesCmacKey, named by the copy AesCmacKeys.
 */
package unnamed;

public abstract class CmacKey {
}
