/*
 * Creates TransportImpl objects bound to one TransportContext and one TransportInternal, but only
 * for encodings in the supported set given at construction.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

public final class EncoderFactory implements TransportFactory {
    public final TransportContext transportContext;
    public final Set supportedEncodings;
    public final TransportInternal transportInternal;

    public EncoderFactory(Set supportedEncodings, TransportContext transportContext, TransportInternal transportInternal) {
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.transportInternal = transportInternal;
    }

    public final TransportImpl getTransport(String name, Encoding encoding, Transformer transformer) {
        Set supportedEncodings = this.supportedEncodings;
        // Membership uses the set's own equality on Encoding.
        if (supportedEncodings.contains(encoding)) {
            return new TransportImpl(this.transportContext, name, encoding, transformer, this.transportInternal);
        }
        // The message lists the rejected encoding and the supported set. If report returns, the
        // caller receives null and must check for it.
        ErrorReporter.report("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, supportedEncodings});
        return null;
    }
}
