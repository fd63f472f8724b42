package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.camera.video.internal.encoder.Encoder;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.journeyapps.barcodescanner.BarcodeView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;

/**
 * Runs one of many small jobs chosen by kind. The target must have the type that kind casts it to,
 * or run() throws ClassCastException. Kinds 0 to 25 have their own branch; every other value goes
 * to the default branch.
 */
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public TaskRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                final Activity activity = (Activity) obj;
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.handler;
                    Method method = ActivityRecreator.relaunchMethod;
                    int i = Build.VERSION.SDK_INT;
                    // From API 28 on, recreate() is used directly and the reflective relaunch path
                    // is skipped.
                    if (i >= 28) {
                        activity.recreate();
                        return;
                    }
                    boolean useRelaunchMethod = false;
                    // On API 26 and 27 the relaunch needs the reflected method, so without it only
                    // a plain recreate is possible.
                    if ((i == 26 || i == 27) && method == null) {
                        activity.recreate();
                        return;
                    } else if (ActivityRecreator.tokenField == null && ActivityRecreator.instanceField == null) {
                        activity.recreate();
                        return;
                    } else {
                        // Any failure on the relaunch path falls back to a plain recreate
                        try {
                            // The token and instance are looked up per activity. If either is
                            // missing, the relaunch cannot be aimed at this activity, so it falls
                            // back to recreate().
                            Object token = ActivityRecreator.tokens.get(activity);
                            if (token == null) {
                                activity.recreate();
                                return;
                            }
                            Object instance = ActivityRecreator.instances.get(activity);
                            if (instance == null) {
                                activity.recreate();
                                return;
                            }
                            final Application application = activity.getApplication();
                            final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                            // The callbacks are registered before the relaunch starts, so they can
                            // see the activity events it causes.
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                            handler.post(new RelaunchTask(lifecycleCallbacks, token, (byte) 1, false));
                            if (i == 26 || i == 27) {
                                useRelaunchMethod = true;
                            }
                            try {
                                if (useRelaunchMethod) {
                                    // This reflective call passes nine arguments. Their order and
                                    // boxed types must match the reflected method exactly, or
                                    // invoke throws and the outer catch falls back to recreate().
                                    method.invoke(instance, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } catch (Throwable error) {
                                // The kind-2 task is posted with the same application and
                                // callbacks whether the relaunch succeeds or fails. On failure it
                                // is posted before the error is rethrown.
                                handler.post(new RelaunchTask(application, lifecycleCallbacks, (byte) 2, false));
                                throw error;
                            }
                            handler.post(new RelaunchTask(application, lifecycleCallbacks, (byte) 2, false));
                            return;
                        } catch (Throwable ignored) {
                            activity.recreate();
                            return;
                        }
                    }
                }
                return;
            }
            case 1: {
                ControllerHolder controllerHolder = (ControllerHolder) obj;
                Controller controller = controllerHolder.controller;
                controller.paused = false;
                controller.refresh();
                return;
            }
            case 2: {
                NotificationParams notificationParams = (NotificationParams) obj;
                ((BarcodeView) notificationParams.value).e();
                return;
            }
            case 3:
                ((CameraStateRegistry.OnOpenAvailableListener) obj).onOpenAvailable();
                return;
            case 4:
                ((CameraStateRegistry.OnConfigureAvailableListener) obj).onConfigureAvailable();
                return;
            case 5:
                ((Dispatcher) obj).setVisible(true);
                return;
            case 6: {
                Callbacks callbacks = (Callbacks) obj;
                Runnable runnable = callbacks.pending;
                // The pending runnable is cleared only after it returns. If it throws, it stays
                // set and would run again next time.
                if (runnable != null) {
                    runnable.run();
                    callbacks.pending = null;
                    return;
                }
                return;
            }
            case 7:
                Disposer.dispose((Disposer) obj);
                return;
            case 8:
                DefaultSurfaceProcessor.d((SurfaceEdge) obj);
                return;
            case 9:
                ((SurfaceOutput) obj).close();
                return;
            case 10:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) obj);
                return;
            case 11:
                DeferrableSurfaces.c((SurfaceHolder) obj);
                return;
            case 12: {
                DropdownDelegate delegate = (DropdownDelegate) obj;
                boolean popupShowing = delegate.textView.isPopupShowing();
                delegate.setChecked(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            case 13: {
                FontMetadataLoader loader = (FontMetadataLoader) obj;
                // With no callback there is nobody to notify, so the font is never fetched.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        // only acquires the lock
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result throws. The outer catch then reports it through onFailed
                    // instead of letting it escape.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    DataHolder metadata;
                    try {
                        // These sections are nested: this outer one is closed at the last finally.
                        // The section begun through TraceSection is closed by the first finally.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfo[] fonts = {fontInfo};
                        TraceSection.begin("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceSupport.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFiles.mmap(loader.context, fontInfo.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new DataHolder(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, so one cleared during loading is
                    // not called. cleanUp runs after both success and failure.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 14: {
                StatefulComponent component = (StatefulComponent) obj;
                ViewOwner owner = component.viewOwner;
                Bundle savedState = component.savedViewState;
                owner.stateController.restore(savedState);
                component.savedViewState = null;
                return;
            }
            case 15: {
                NavigationUpdate update = (NavigationUpdate) obj;
                NavigationListener listener = (NavigationListener) update.listener;
                if (listener != null) {
                    listener.update((NavigationView) update.fromView, (NavigationView) update.toView, true);
                }
                return;
            }
            case 16:
                ((Preview) obj).notifyReset();
                return;
            case 17:
                ProcessCameraProvider.c((ProcessCameraProvider) obj);
                return;
            case 18: {
                AppLifecycleOwner lifecycleOwner = (AppLifecycleOwner) obj;
                LifecycleDispatcher dispatcher = lifecycleOwner.dispatcher;
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP also requires
                // pauseSent, so stop is never sent before pause.
                if (lifecycleOwner.resumedCount == 0) {
                    lifecycleOwner.pauseSent = true;
                    dispatcher.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
                    dispatcher.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleOwner.stopSent = true;
                }
                return;
            }
            case 19:
                Recorder.b((Encoder) obj);
                return;
            case 20:
                saveTopicQueue();
                return;
            case 21: {
                SideSheetBehavior behavior = (SideSheetBehavior) ((SheetStateHolder) obj).behavior;
                byte state = behavior.e;
                if (state == 2 && state != 0) {
                    behavior.e = 0;
                }
                return;
            }
            case 22:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) obj);
                return;
            case 23:
                SurfaceProcessorNode.c((SurfaceProcessorNode) obj);
                return;
            case 24:
                VideoCapture.d((VideoCapture) obj);
                return;
            case 25: {
                IntentTask task = (IntentTask) obj;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
                // The task is completed with a null result even though the intent timed out, so
                // whatever waits on it is released.
                task.completion.setResult(null);
                return;
            }
            default: {
                // The target must be a DataHolder. A new kind-28 task is handed to its executor
                // instead of running here.
                DataHolder holder = (DataHolder) obj;
                ((TaskExecutor) holder.executor).execute(new BoundTask(holder, (byte) 28));
                return;
            }
        }
    }

    /**
     * Saves the queue as one string with a comma after each topic. For example, ["a","b"] becomes
     * "a,b," and an empty queue becomes "". The lock on the queue keeps it from changing during
     * the loop. commit() writes synchronously.
     */
    private final void saveTopicQueue() {
        TopicStore topicStore = (TopicStore) this.target;
        synchronized (((ArrayDeque) topicStore.queue)) {
            SharedPreferences.Editor editor = ((SharedPreferences) topicStore.prefs).edit();
            StringBuilder builder = new StringBuilder();
            for (String topic : (ArrayDeque<String>) topicStore.queue) {
                builder.append(topic);
                builder.append(",");
            }
            editor.putString("topic_operation_queue", builder.toString()).commit();
        }
    }
}
