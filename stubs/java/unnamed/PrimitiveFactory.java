/*
 * Stand-in for Tink's com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction,
 * implemented by the copy MultiPurposeCallback.
 */
package unnamed;

public interface PrimitiveFactory {
    Object createPrimitive(CryptoKey key);
}
