/*
 * Stand-in for datatransport's TransportFactory as the copy implements it: the copy adds its own
 * getTransport, so the interface declares nothing. Used by the datatransport copy EncoderFactory.
 */
package unnamed;

public interface TransportFactory {
}
