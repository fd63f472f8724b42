/*
 * Firebase messaging service that turns each incoming message into a local notification and passes
 * refreshed registration tokens to background work. onMessageReceived resolves a title and a body
 * through a chain of fallbacks and makes sure the notification channel exists. It then posts a
 * notification that opens MainActivity when tapped and dismisses itself. onNewToken returns at
 * once after launching a ResumableTask, which holds this service and the token, on a scope built
 * from the IO dispatcher. The Hilt component manager is created lazily with double-checked
 * locking, and onCreate fills the api and prefs fields from it.
 */
package ru.cynorio.app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.cynorio.app.R;
import ru.cynorio.app.data.remote.ApiService;
import ru.cynorio.app.ui.main.MainActivity;

import unnamed.AppSingletonComponent;
import unnamed.BigTextNotificationStyle;
import unnamed.ContextsKt;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.IncomingMessage;
import unnamed.MessageDataMap;
import unnamed.NotificationBuilder;
import unnamed.NotificationParams;
import unnamed.NotificationPayload;
import unnamed.PushServiceComponent;
import unnamed.ResumableTask;
import unnamed.ServiceComponentImpl;
import unnamed.DispatcherHolder;

public final class PushService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManagerInstance;
    public ApiService api;
    public DispatcherHolder prefs;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The wrapper gives access to the raw bundle and to a notification payload that may be
        // built on demand below.
        IncomingMessage message = new IncomingMessage(remoteMessage);
        Log.d("PushService", "message: " + message.getData());
        Bundle bundle = message.bundle;
        // Builds the payload from the bundle only when none exists yet and the bundle carries the
        // notification flag. The same check before the body lookup is a no-op once the payload has
        // been built here.
        if (message.notification == null && NotificationParams.hasNotificationFlag(bundle)) {
            message.notification = new NotificationPayload(new NotificationParams(bundle));
        }
        NotificationPayload titlePayload = message.notification;
        String title;
        // Title order: payload title, then data key gcm.notification.title, then data key title,
        // then CynoRio. A message with no payload title or gcm.notification.title but with data
        // title=Hello gets Hello.
        if (titlePayload == null || (title = (String) titlePayload.title) == null) {
            title = (String) ((MessageDataMap) message.getData()).get("gcm.notification.title");
            if (title == null) {
                title = (String) ((MessageDataMap) message.getData()).get("title");
                if (title == null) {
                    title = "CynoRio";
                }
            }
        }
        if (message.notification == null && NotificationParams.hasNotificationFlag(bundle)) {
            message.notification = new NotificationPayload(new NotificationParams(bundle));
        }
        NotificationPayload bodyPayload = message.notification;
        String body;
        // The body follows the same order with the keys gcm.notification.body and body, ending in
        // an empty string, so body is never null.
        if (bodyPayload == null || (body = (String) bodyPayload.body) == null) {
            body = (String) ((MessageDataMap) message.getData()).get("gcm.notification.body");
            if (body == null) {
                body = (String) ((MessageDataMap) message.getData()).get("body");
                if (body == null) {
                    body = "";
                }
            }
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel whose ID already exists only updates its name and description, so
        // doing this for every message is allowed.
        NotificationChannel channel = new NotificationChannel("ratings_life_default", "CynoRio", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Уведомления приложения CynoRio");
        notificationManager.createNotificationChannel(channel);
        Intent launchIntent = new Intent(this, MainActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent. Each tap starts MainActivity in a new task, or clears the activities
        // above an existing instance.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(this, "ratings_life_default");
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(body);
        BigTextNotificationStyle style = new BigTextNotificationStyle();
        style.bigText = NotificationBuilder.limitCharSequenceLength(body);
        builder.setStyle(style);
        builder.contentIntent = pendingIntent;
        builder.setAutoCancel(true);
        builder.priority = 0;
        Notification notification = builder.build();
        // The ID is the current time in milliseconds cast to int, which keeps the low 32 bits and
        // may be negative. Messages posted in different milliseconds therefore get separate
        // notifications instead of replacing each other.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("PushService", "onNewToken received");
        // The last argument and the null are passed to CoroutineLauncher.launch as they are.
        // Nothing here waits for the task to finish.
        CoroutineLauncher.launch(ContextsKt.scopeOf(DispatcherProvider.io), null, new ResumableTask(this, token, null, (byte) 4), 3);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Same double-checked locking as the activities: the volatile read plus the lock give
        // exactly one manager per service instance.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ServiceComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injection runs once, before super.onCreate(), so api and prefs are set
        // before any callback arrives.
        if (!this.injected) {
            this.injected = true;
            PushServiceComponent component = (PushServiceComponent) generatedComponent();
            PushService service = (PushService) UnsafeCasts.unsafeCast(this);
            // Both dependencies come from the providers of the singletonComponent reached through
            // the service component.
            AppSingletonComponent singletonComponent = ((ServiceComponentImpl) component).singletonComponent;
            service.api = (ApiService) singletonComponent.apiService.get();
            service.prefs = (DispatcherHolder) singletonComponent.dispatcherHolder.get();
        }
        super.onCreate();
    }
}
