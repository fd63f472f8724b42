/*
 * Runs one of many small deferred jobs, chosen by the kind byte passed with the target object, so
 * a single Runnable class covers activity recreation, lifecycle events, emoji font loading, saving
 * the topic queue and more. run casts the target to the type each case expects, so a kind paired
 * with the wrong target fails with ClassCastException. Several kinds do nothing but throw
 * UnsupportedOperationException through throwUnsupported. State is shared through the target
 * objects and through ActivityRecreator's static fields, and the emoji loader and topic store
 * guard theirs with locks.
 */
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

import androidx.camera.core.SurfaceOutput;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run; values 0 to 25 have their own case, and any other value, including
     * a negative byte, takes the default branch.
     */
    public final byte kind;
    public final Object target;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                final Activity activity = (Activity) obj;
                // An activity that is already finishing is not recreated at all.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.handler;
                    Method method = ActivityRecreator.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 on, recreate is used directly and the reflected fields and
                    // method are never read.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    boolean useRelaunchMethod = false;
                    // On API 26 or 27 the relaunch path needs the reflected method, so without it
                    // recreate is the only choice.
                    if ((sdkInt == 26 || sdkInt == 27) && method == null) {
                        activity.recreate();
                        return;
                    } else if (ActivityRecreator.tokenField == null && ActivityRecreator.instanceField == null) {
                        activity.recreate();
                        return;
                    } else {
                        // Any failure on the relaunch path falls back to a plain recreate
                        try {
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
                            // The callbacks are registered before the relaunch and a kind-1
                            // RelaunchTask carrying the token is posted to ActivityRecreator's
                            // handler.
                            final RelaunchCallbacks lifecycleCallbacks = new RelaunchCallbacks(activity);
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                            handler.post(new RelaunchTask(lifecycleCallbacks, token, (byte) 1, false));
                            // Only API 26 and 27 invoke the reflected method; a lower level such
                            // as 25 with the fields present still ends in recreate on the else
                            // branch, but with the callbacks registered.
                            if (sdkInt == 26 || sdkInt == 27) {
                                useRelaunchMethod = true;
                            }
                            try {
                                if (useRelaunchMethod) {
                                    // Called on the instance with the token followed by fixed
                                    // null, zero and false arguments.
                                    method.invoke(instance, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } catch (Throwable error) {
                                // The same kind-2 RelaunchTask is posted as on success before
                                // rethrowing, so it is queued whichever way the call ends; the
                                // rethrow then reaches the outer catch, which recreates.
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
                // The flag is cleared before refresh is called, so refresh runs with paused
                // already false.
                controller.paused = false;
                controller.refresh();
                return;
            }
            case 2: {
                // The cast happens before the throw, so a wrong target raises ClassCastException
                // rather than the unsupported error.
                NotificationParams notificationParams = (NotificationParams) obj;
                // The BarcodeView member this case calls is not public in zxing-android-embedded 4.3.0.
                throwUnsupported("BarcodeView.e is not public in zxing-android-embedded");
                return;
            }
            case 3:
                throwUnsupported("camera-core 1.6.1 has no CameraStateRegistry.OnOpenAvailableListener");
                return;
            case 4:
                throwUnsupported("camera-core 1.6.1 has no CameraStateRegistry.OnConfigureAvailableListener");
                return;
            case 5:
                ((Dispatcher) obj).setVisible(true);
                return;
            case 6: {
                Callbacks callbacks = (Callbacks) obj;
                Runnable runnable = callbacks.pending;
                if (runnable != null) {
                    // The pending runnable runs once and is then cleared; if it throws, pending
                    // stays set and is run again next time.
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
                throwUnsupported("DefaultSurfaceProcessor's surface-edge lambda is private in CameraX 1.6.1");
                return;
            case 9:
                ((SurfaceOutput) obj).close();
                return;
            case 10:
                throwUnsupported("DefaultSurfaceProcessor's release lambda is private in CameraX 1.6.1");
                return;
            case 11:
                throwUnsupported("DeferrableSurfaces' decrement lambda is private in CameraX 1.6.1");
                return;
            case 12: {
                DropdownDelegate delegate = (DropdownDelegate) obj;
                // The popup state is read once and used for both the checked state and the stored
                // field, so the two always agree.
                boolean popupShowing = delegate.textView.isPopupShowing();
                delegate.setChecked(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            case 13: {
                FontMetadataLoader loader = (FontMetadataLoader) obj;
                // A null callback means no one waits for a result, so the font is not fetched.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.getResultCode();
                    // Code 2 still falls through to the check below and fails like any other
                    // non-zero code.
                    if (resultCode == 2) {
                        // only acquires the lock
                        synchronized (loader.lock) {
                        }
                    }
                    // Only code 0 goes on; for example code 1 becomes a RuntimeException, which
                    // the outer catch reports through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadata;
                    try {
                        // Every beginSection is matched by an endSection in a finally block, so an
                        // exception never leaves a trace section open.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontsContractCompat.FontInfo[] fonts = {fontInfo};
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.getUri());
                        // MetadataRepo needs both the typeface and the mapped font bytes, so
                        // either being null fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // MetadataRepo.create reads the font's metadata list (MetadataListReader).
                            metadata = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, since the lock was not held
                    // during the load and the callback may have changed.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    // Any Throwable from fetching, building the typeface or reading metadata is
                    // reported here; cleanUp runs on both the success and failure paths.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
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
                // The saved bundle is handed over once and then dropped, so a second run of this
                // task passes null.
                owner.stateController.performRestore(savedState);
                component.savedViewState = null;
                return;
            }
            case 15: {
                NavigationUpdate update = (NavigationUpdate) obj;
                NavigationListener listener = (NavigationListener) update.listener;
                // A null listener skips the update; otherwise both views are passed with true as
                // the third argument.
                if (listener != null) {
                    listener.update((NavigationView) update.fromView, (NavigationView) update.toView, true);
                }
                return;
            }
            case 16:
                throwUnsupported("UseCase.notifyReset is protected in CameraX");
                return;
            case 17:
                throwUnsupported("ProcessCameraProvider's lambda is private in CameraX 1.6.1");
                return;
            case 18: {
                AppLifecycleOwner lifecycleOwner = (AppLifecycleOwner) obj;
                LifecycleDispatcher dispatcher = lifecycleOwner.dispatcher;
                // No resumed activities left means ON_PAUSE is sent and recorded in pauseSent.
                if (lifecycleOwner.resumedCount == 0) {
                    lifecycleOwner.pauseSent = true;
                    dispatcher.handleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs both zero started activities and a pause already sent; for example
                // resumedCount 0 and startedCount 1 sends only ON_PAUSE.
                if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
                    dispatcher.handleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                }
                return;
            }
            case 19:
                throwUnsupported("Recorder's encoder-release lambda is private in CameraX 1.6.1");
                return;
            case 20:
                saveTopicQueue();
                return;
            case 21: {
                // The cast runs before the throw, so a target of the wrong type fails with
                // ClassCastException first.
                SideSheetBehavior behavior = (SideSheetBehavior) ((SheetStateHolder) obj).behavior;
                // It changes a field of the behavior from 2 to 0; that field is private in the
                // served Material, and the copy does not show which one it is.
                throwUnsupported("SideSheetBehavior's field e is private in Material");
                return;
            }
            case 22:
                throwUnsupported("SilentAudioStream's callback lambda is private in CameraX 1.6.1");
                return;
            case 23:
                throwUnsupported("SurfaceProcessorNode's release lambda is private in CameraX 1.6.1");
                return;
            case 24:
                throwUnsupported("VideoCapture's lambda is private in CameraX 1.6.1");
                return;
            case 25: {
                IntentRequest task = (IntentRequest) obj;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
                // The pending result is completed with null so whoever waits on it is released
                // even though processing timed out.
                task.pendingResult.setResult(null);
                return;
            }
            default: {
                DataHolder holder = (DataHolder) obj;
                ((Executor) holder.executor).execute(new BoundTask(holder, (byte) 28));
                return;
            }
        }
    }

    /**
     * Writes the queued topics as one string with a comma after each, for example a queue of a and
     * b becomes "a,b," and an empty queue becomes an empty string. The queue's lock is held
     * through both the iteration and commit, so the queue cannot change mid-write, and commit
     * writes synchronously on the calling thread.
     */
    private final void saveTopicQueue() {
        TopicStore topicStore = (TopicStore) this.target;
        synchronized (topicStore.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) topicStore.prefs).edit();
            StringBuilder builder = new StringBuilder();
            for (String topic : (ArrayDeque<String>) topicStore.queue) {
                builder.append(topic);
                builder.append(",");
            }
            editor.putString("topic_operation_queue", builder.toString()).commit();
        }
    }

    // Throws for a member the served artifact lacks or keeps private; void, so each case keeps its
    // return.
    private static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
