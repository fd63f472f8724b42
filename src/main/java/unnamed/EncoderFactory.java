package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

public final class EncoderFactory implements WriterFactory {
    public final TransportContext pool;
    public final Set supportedEncodings;
    public final WriterConfig config;

    public EncoderFactory(Set supportedEncodings, TransportContext pool, WriterConfig logging) {
        this.supportedEncodings = supportedEncodings;
        this.pool = pool;
        this.config = logging;
    }

    public final SampleWriter createWriter(String samplesNames, Encoding encoding, TimeSource time) {
        Set supportedEncodings = this.supportedEncodings;
        if (supportedEncodings.contains(encoding)) {
            return new SampleWriter(this.pool, samplesNames, encoding, time, this.config);
        }
        ErrorReporter.report("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, supportedEncodings});
        return null;
    }
}
