/*
 * Stand-in for Tink's com.google.crypto.tink.internal.Serialization, the input of the copy
 * MultiPurposeCallback's key parser.
 */
package unnamed;

public abstract class KeySerialization {
}
