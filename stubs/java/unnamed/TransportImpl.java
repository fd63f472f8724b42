/*
 * Stand-in for datatransport's TransportImpl, the transport the factory copy builds for one name
 * and encoding. Only its construction is used. Used by the datatransport copy EncoderFactory.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

public final class TransportImpl {
    /**
     * Arguments dropped; TransportImpl keeps them to send events.
     */
    public TransportImpl(TransportContext context, String name, Encoding encoding, Transformer transformer, TransportInternal transport) {
    }
}
