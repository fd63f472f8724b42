/*
 * Signs a user in, builds PushService through Robolectric and calls its two FCM callbacks
 * directly. A data message must post exactly one notification whose tap opens MainActivity. A new
 * token must reach the stub server, stored under the device's ANDROID_ID.
 */
package ru.cynorio.app.jobs

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.cynorio.app.TestApp
import ru.cynorio.app.push.PushService
import ru.cynorio.app.ui.main.MainActivity
import stubserver.StubServer

/** J34: what FCM hands the app's PushService, handed in as FCM would (FCM itself can't be had here). */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private lateinit var server: StubServer

    @Before fun setUp() { server = TestApp.startServer() }
    @After fun tearDown() { server.stop() }

    @Test
    fun aMessageShowsANotificationThatOpensTheAppAndANewTokenReachesTheServer() {
        val me = TestApp.signedIn(server)
        // create() runs the service's onCreate, giving it a working context before the callbacks
        // are called.
        val service = Robolectric.buildService(PushService::class.java).create().get()

        // The title and body travel only in the data payload, and the service turns them into the
        // notification.
        service.onMessageReceived(RemoteMessage.Builder("cynorio@fcm.googleapis.com")
            .addData("title", "Новый отзыв").addData("body", "Вам оставили отзыв").build())
        val manager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(NotificationManager::class.java)
        // single() fails if the message posted no notification or more than one.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Новый отзыв", shadowOf(shown).contentTitle.toString())
        assertEquals("Вам оставили отзыв", shadowOf(shown).contentText.toString())
        // savedIntent is the Intent wrapped in the notification's PendingIntent, which is what a
        // tap would start.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        // A device has an ANDROID_ID, sent as deviceID; Robolectric's has none until set.
        Settings.Secure.putString(service.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        service.onNewToken("fcm-token-1")
        // The token upload runs asynchronously, so the wait is on the stub's record under
        // "device-1".
        TestApp.waitFor("the token on the server") { me.pushTokens["device-1"] == "fcm-token-1" }
    }
}
