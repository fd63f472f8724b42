package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.DeferrableSurfaces;

import java.util.concurrent.Executor;

/**
 * Deferred camera call. The constructor used fixes kind and the meaning of target: 0 for CameraX
 * and 1 for SurfaceTarget.
 */
public final class CameraTask implements Runnable {
    public final byte kind;
    public final TaskCallback callback;
    public final Executor executor;
    public final Object target;
    public final long timestamp;

    public CameraTask(CameraX cameraX, Executor executor, long timestamp, TaskCallback taskCallback) {
        this.kind = (byte) 0;
        this.target = cameraX;
        this.executor = executor;
        this.timestamp = timestamp;
        this.callback = taskCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Executor executor = this.executor;
        long timestamp = this.timestamp;
        TaskCallback taskCallback = this.callback;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Runs on whichever thread executes this task, passing the captured executor and
                // timestamp through unchanged.
                CameraX.c((CameraX) target, executor, timestamp, taskCallback);
                return;
            default:
                DeferrableSurfaces.a(executor, (SurfaceTarget) target, taskCallback, timestamp);
                return;
        }
    }

    public CameraTask(Executor executor, SurfaceTarget surfaceTarget, TaskCallback taskCallback, long timestamp) {
        this.kind = (byte) 1;
        this.executor = executor;
        this.target = surfaceTarget;
        this.callback = taskCallback;
        this.timestamp = timestamp;
    }
}
