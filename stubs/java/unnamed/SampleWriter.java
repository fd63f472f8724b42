/*
 * Stand-in for datatransport's TransportImpl, the transport the factory copy builds for one name
 * and encoding. Only its construction is used. Used by the datatransport copy EncoderFactory.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public final class SampleWriter {
    public SampleWriter(TransportContext context, String name, Encoding encoding, TimeSource transformer, WriterConfig transport) {
    }
}
