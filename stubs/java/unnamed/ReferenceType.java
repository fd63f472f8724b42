/*
 * Stand-in for one of the value classes firebase-encoders registers an encoder for; only its class
 * literal is used, as a map key. Used by the firebase-encoders copy TypeAdapterRegistry.
 */
package unnamed;

public interface ReferenceType {
}
