package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import ru.cynorio.app.ui.profile.KabKompanyActivity;

public final class DispatchRunnable implements Runnable {
    public final Object callback;
    public final byte type;
    public final Object executor;
    public final Object first;

    public DispatchRunnable(BufferedAudioStream o, AudioStream.AudioStreamCallback callback, Executor executor) {
        this.type = 1;
        this.first = o;
        this.callback = callback;
        this.executor = executor;
    }

    public DispatchRunnable(EventScheduler o, TransportContext pod, ErrorReporter errorReporter, TransportEvent event) {
        this.type = 3;
        this.first = o;
        this.executor = pod;
        this.callback = event;
    }

    public DispatchRunnable(Object o, Object x, Object y, byte type) {
        this.type = type;
        this.first = o;
        this.executor = x;
        this.callback = y;
    }

    // The type selects which deferred action runs with the three stored arguments.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AudioSource.a((AudioSource) this.first, (Executor) this.executor, (AudioSource.AudioSourceCallback) this.callback);
                break;
            case 1:
                BufferedAudioStream.e(
                        (BufferedAudioStream) this.first,
                        (AudioStream.AudioStreamCallback) this.callback,
                        (Executor) this.executor
                );
                break;
            case 2:
                Camera2CameraControlImpl.g(
                        (Camera2CameraControlImpl) this.first,
                        (Executor) this.executor,
                        (CameraCaptureCallback) this.callback
                );
                break;
            case 3:
                final EventScheduler q = (EventScheduler) this.first;
                final TransportContext pod = (TransportContext) this.executor;
                final TransportEvent x = (TransportEvent) this.callback;
                final String backendName = pod.backendName;
                Logger logger = EventScheduler.LOGGER;
                try {
                    final TransportBackend transport = q.backendRegistry.get(backendName);
                    if (transport == null) {
                        final String format = String.format(
                                "Transport backend '%s' is not registered", backendName);
                        logger.warning(format);
                        new IllegalArgumentException(format);
                    } else {
                        final TransportEvent h = ((TransportBackendImpl) transport).decorate(x);
                        q.guard.runCriticalSection(new SchedulerTask(q, pod, h, (byte) 0));
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                break;
            case 4:
                final ContainerHolder holder = (ContainerHolder) this.first;
                final View view = (View) this.executor;
                final TransitionEffect effect = (TransitionEffect) this.callback;
                holder.container.endViewTransition(view);
                effect.complete();
                break;
            case 5:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) this.first, (Runnable) this.executor, (Runnable) this.callback);
                break;
            case 6:
                final FontLoader loader = (FontLoader) this.first;
                final CoroutineLauncher loaderCallback = (CoroutineLauncher) this.executor;
                ThreadPoolExecutor backgroundThread = (ThreadPoolExecutor) this.callback;
                try {
                    final FontConfig config = Checks.findFontConfig(loader.context);
                    if (config != null) {
                        final FontMetadataLoader metadataLoader = (FontMetadataLoader) config.loader;
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = backgroundThread;
                        }
                        config.loader.load(new LoaderCallbackWrapper(loaderCallback, backgroundThread));
                        break;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (final Throwable t) {
                    loaderCallback.onFailed(t);
                    backgroundThread.shutdown();
                    break;
                }
            case 7:
                EncoderImpl.d((EncoderImpl) this.first, (ArrayList) this.executor, (Runnable) this.callback);
                break;
            case 8: {
                final FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.first;
                final Intent intent = (Intent) this.executor;
                final TaskCompletion completion = (TaskCompletion) this.callback;
                try {
                    firebaseMessagingService.b(intent);
                    return;
                } finally {
                    completion.setResult(null);
                }
            }
            case 9:
                ImageCapture.c((ImageCapture) this.first, (Executor) this.executor, (ImageCapture.OnImageCapturedCallback) this.callback);
                break;
            case 10:
                InternalImageProcessor.a((InternalImageProcessor) this.first, (ImageProcessor.Request) this.executor, (FutureCompleter) this.callback);
                break;
            case 11:
                Result result = (Result) this.first;
                KabKompanyActivity activity = (KabKompanyActivity) this.executor;
                KabKompanyActivity kabKompanyActivity = (KabKompanyActivity) this.callback;
                if (result instanceof Success) {
                    Toast.makeText(activity, "\u041B\u043E\u0433\u043E\u0442\u0438\u043F \u043E\u0431\u043D\u043E\u0432\u043B\u0451\u043D", Toast.LENGTH_SHORT).show();
                    kabKompanyActivity.getViewModel().refresh();
                } else if (result instanceof Failure) {
                    Toast.makeText(activity, ((Failure) result).getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 12:
                Preview.c((Preview) this.first, (SurfaceEdge) this.executor, (CameraInternal) this.callback);
                break;
            case 13:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.first, (SurfaceEdge) this.executor, (Map.Entry) this.callback);
                break;
            default:
                VideoCapture.e((AtomicBoolean) this.first, (SessionConfig.Builder) this.executor, (CameraCaptureCallback) this.callback);
                break;
        }
    }
}
