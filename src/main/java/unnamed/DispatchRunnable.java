/*
 * Bundles a deferred action and up to three arguments into one Runnable, with a type byte choosing
 * what run() does with them. The arguments sit in the fields first, executor and callback
 * regardless of their real role, so each case casts them back to the types its caller stored. The
 * type-3 path schedules a transport event: it resolves a backend by name, decorates the event,
 * hands it to the scheduler's guarded critical section and reports the outcome to the schedule
 * callback. Other cases end a view transition, report emoji font loading as failed, forward a
 * messaging intent, show a result toast or cancel a surface update, while several only throw.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import ru.cynorio.app.ui.profile.KabKompanyActivity;

public final class DispatchRunnable implements Runnable {
    public final Object callback;
    /**
     * Chooses the run() branch; the first two constructors fix it at 1 or 3, and the third takes
     * the caller's value.
     */
    public final byte type;
    public final Object executor;
    public final Object first;
    // The caller that hears how scheduling ended (type 3 only).
    public TransportScheduleCallback errorReporter;

    public DispatchRunnable(BufferedAudioStream stream, AudioStream.AudioStreamCallback callback, Executor executor) {
        this.type = 1;
        this.first = stream;
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * This is the only constructor that sets errorReporter; the other two leave it null.
     */
    public DispatchRunnable(EventScheduler scheduler, TransportContext transportContext, TransportScheduleCallback errorReporter, EventInternal event) {
        this.type = 3;
        this.first = scheduler;
        this.executor = transportContext;
        this.callback = event;
        this.errorReporter = errorReporter;
    }

    /**
     * General form used for the other types; the argument order is first, executor, callback, then
     * the type.
     */
    public DispatchRunnable(Object first, Object executor, Object callback, byte type) {
        this.type = type;
        this.first = first;
        this.executor = executor;
        this.callback = callback;
    }

    // The type selects which deferred action runs with the three stored arguments. Most CameraX
    // cases call the library's own lambdas; camera 1.6.1 keeps them as private lambda$ methods
    // over private state, so those cases throw.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                throwUnsupported("AudioSource.setAudioSourceCallback's lambda is private in CameraX 1.6.1");
                break;
            case 1:
                throwUnsupported("BufferedAudioStream.setCallback's lambda is private in CameraX 1.6.1");
                break;
            case 2:
                // camera-camera2 1.6.1 has no Camera2CameraControlImpl to add the capture callback to.
                throwUnsupported("Camera2CameraControlImpl's capture-callback lambda is not in camera-camera2 1.6.1");
                break;
            case 3:
                final EventScheduler scheduler = (EventScheduler) this.first;
                final TransportContext transportContext = (TransportContext) this.executor;
                final EventInternal event = (EventInternal) this.callback;
                // Lookup, decoration and scheduling all sit in one try, so any exception from them
                // reaches the callback.
                final String backendName = transportContext.getBackendName();
                Logger logger = EventScheduler.LOGGER;
                try {
                    final TransportBackend transport = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend name is logged and reported as an
                    // IllegalArgumentException carrying the same text, not thrown.
                    if (transport == null) {
                        final String format = String.format(
                                "Transport backend '%s' is not registered", backendName);
                        logger.warning(format);
                        errorReporter.onSchedule(new IllegalArgumentException(format));
                    } else {
                        // The backend decorates the event before scheduling, so the task in the
                        // critical section gets the returned event rather than the one stored
                        // here.
                        final EventInternal decoratedEvent = transport.decorate(event);
                        scheduler.guard.runCriticalSection(new SchedulerTask(scheduler, transportContext, decoratedEvent, (byte) 0));
                        // Passing null tells the caller scheduling succeeded; it is reached only
                        // after runCriticalSection returns without throwing.
                        errorReporter.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    // Exceptions are handed to the callback instead of being rethrown, so run()
                    // returns normally.
                    errorReporter.onSchedule(e);
                }
                break;
            case 4:
                final ContainerHolder holder = (ContainerHolder) this.first;
                final View view = (View) this.executor;
                final TransitionEffect effect = (TransitionEffect) this.callback;
                // The container stops tracking the view before the effect is marked complete.
                holder.container.endViewTransition(view);
                effect.complete();
                break;
            case 5:
                throwUnsupported("DefaultSurfaceProcessor.executeSafely's lambda is private in CameraX 1.6.1");
                break;
            case 6:
                final FontLoader loader = (FontLoader) this.first;
                final EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.executor;
                ThreadPoolExecutor backgroundThread = (ThreadPoolExecutor) this.callback;
                try {
                    // Every path through this case ends in onFailed: a null config throws below,
                    // and a non-null config throws after its executor is set, and both are caught
                    // here.
                    final FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.context);
                    if (config != null) {
                        // The font loader's executor is set under its lock, as the public setter
                        // does it.
                        config.setLoadingExecutor(backgroundThread);
                        // The config's loader (getMetadataRepoLoader) is protected in emoji2, so the
                        // load can't start from here; the failure reaches the callback below.
                        throw new UnsupportedOperationException("EmojiCompat.Config's metadata loader is protected in emoji2");
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (final Throwable t) {
                    loaderCallback.onFailed(t);
                    // The pool passed in is shut down only after the failure has been reported.
                    backgroundThread.shutdown();
                    break;
                }
            case 7:
                throwUnsupported("EncoderImpl's release lambda is private in CameraX 1.6.1");
                break;
            case 8: {
                final FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.first;
                final Intent intent = (Intent) this.executor;
                final PendingResult completion = (PendingResult) this.callback;
                try {
                    // The finally clause sets a null result whether handleIntent returns or
                    // throws, so the pending result is completed either way.
                    firebaseMessagingService.handleIntent(intent);
                    return;
                } finally {
                    completion.setResult(null);
                }
            }
            case 9:
                throwUnsupported("ImageCapture.takePicture's lambda is private in CameraX 1.6.1");
                break;
            case 10:
                throwUnsupported("InternalImageProcessor.safeProcess's lambda is private in CameraX 1.6.1");
                break;
            case 11:
                Result result = (Result) this.first;
                KabKompanyActivity activity = (KabKompanyActivity) this.executor;
                KabKompanyActivity kabKompanyActivity = (KabKompanyActivity) this.callback;
                // Success shows a fixed toast and refreshes the view model of the activity held in
                // the third argument, Failure shows its own message, and any other result does
                // nothing.
                if (result instanceof Success) {
                    Toast.makeText(activity, "\u041B\u043E\u0433\u043E\u0442\u0438\u043F \u043E\u0431\u043D\u043E\u0432\u043B\u0451\u043D", Toast.LENGTH_SHORT).show();
                    kabKompanyActivity.getViewModel().refresh();
                } else if (result instanceof Failure) {
                    Toast.makeText(activity, ((Failure) result).getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 12:
                throwUnsupported("Preview's surface-edge lambda is private in CameraX 1.6.1");
                break;
            case 13:
                throwUnsupported("SurfaceProcessorNode.sendSurfaceOutputs's lambda is private in CameraX 1.6.1");
                break;
            // Any type outside 0 to 13 lands here; checkState throws off the main thread before
            // the flag is set or the capture callback is removed.
            default:
                // VideoCapture's surface-update cancellation is a private static lambda
                // over public members only; its body:
                Preconditions.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.");
                ((AtomicBoolean) this.first).set(true);
                ((SessionConfig.Builder) this.executor).removeCameraCaptureCallback((CameraCaptureCallback) this.callback);
                break;
        }
    }

    // Throws for a CameraX member the served artifact lacks or keeps private; void, so each case
    // keeps its break.
    private static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
