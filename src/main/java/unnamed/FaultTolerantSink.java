/*
 * Sink wrapper that turns an IOException from write, flush or close into a call to onError and
 * sets failed, instead of throwing. After the first failure, writes no longer reach the delegate
 * and only consume their bytes. flush and close still try the delegate, and each further
 * IOException is reported again.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class FaultTolerantSink extends ForwardingSink {
    public boolean failed;
    public final Function1 onError;

    public FaultTolerantSink(Sink delegate, Function1 onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        // After a failure the bytes are still taken off the source, so a 100-byte write drops 100
        // bytes and the caller sees them as consumed.
        if (this.failed) {
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
