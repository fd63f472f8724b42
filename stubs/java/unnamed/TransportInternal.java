/*
 * Stand-in for datatransport's TransportInternal as handed to the factory copy: it is only stored
 * and passed on. Used by the datatransport copy EncoderFactory.
 */
package unnamed;

public interface TransportInternal {
}
