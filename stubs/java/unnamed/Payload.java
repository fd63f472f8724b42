/*
 * Stand-in for the value type that the callback interface ValueConsumer accepts (library unknown).
 * Used as a type only, by the copy ValueConsumer.
 */
package unnamed;

public interface Payload {
}
