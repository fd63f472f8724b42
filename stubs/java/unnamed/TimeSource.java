/*
 * Stand-in for datatransport's Transformer as handed to the factory copy: it is only passed on.
 * Used by the datatransport copy EncoderFactory.
 */
package unnamed;

public interface TimeSource {
}
