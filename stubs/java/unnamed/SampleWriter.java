/*
 * Stand-in for datatransport's TransportImpl, the transport the factory copy builds for one name
 * and encoding. Only its construction is used. Used by the datatransport copy EncoderFactory.
 */
package unnamed;

import com.google.android.datatransport.Encoding;

public final class SampleWriter {
    public SampleWriter(BufferPool context, String name, Encoding encoding, TimeSource transformer, WriterConfig transport) {
    }
}
