package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;

import java.util.concurrent.Executor;

public final class RunnableDispatch implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public RunnableDispatch(Object target, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) target, (DynamicRange) first, (ShaderProvider) second, (SurfaceOutputCallback) third);
                return;
            default:
                ImageCapture.e((ImageCapture) target, (ImageCapture.OutputFileOptions) first, (Executor) second, (ImageCapture.OnImageSavedCallback) third);
                return;
        }
    }
}
