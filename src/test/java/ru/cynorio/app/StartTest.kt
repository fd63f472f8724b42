/*
 * Checks the splash screen's routing by launching it under Robolectric and reading the screen it
 * starts. The cases are no saved session, a session saved through the application's own store, a
 * PIN added on top of that session, and a link that names a user. Each launch builds a fresh
 * splash, but the store keeps its contents between launches in one test. The three routing cases
 * therefore depend on running in this order.
 */
package ru.cynorio.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.cynorio.app.ui.auth.EnterPinActivity
import ru.cynorio.app.ui.auth.LoginActivity
import ru.cynorio.app.ui.main.MainActivity
import ru.cynorio.app.ui.profile.UserCardActivity
import unnamed.UserSession

/** J1: the app starts as the manifest starts it and the splash screen picks the next screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashRoutesByTheSavedSessionAndPin() {
        // Runs first while the store is still empty; the later cases add to this same store.
        assertEquals(LoginActivity::class.java.name, nextScreen(launchSplash(null)).component!!.className)

        // The same store login saves into, from the application's own component.
        val store = TestApp.store()
        runBlocking { store.saveSession(UserSession("7", "8", "ivan", "https://service.example/")) }
        assertEquals(MainActivity::class.java.name, nextScreen(launchSplash(null)).component!!.className)

        // The session from the previous step stays saved, so this launch differs only by the
        // stored PIN; commit() writes synchronously, before the splash reads it.
        store.prefs.value.edit().putString("pin_code", "1234").commit()
        assertEquals(EnterPinActivity::class.java.name, nextScreen(launchSplash(null)).component!!.className)
    }

    @Test
    fun deepLinkOpensTheUserCardItNames() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://reviews-portal.example/user42"))
        val splash = launchSplash(link)
        // The route to login opens too; the card opens over it.
        val opened = listOf(nextScreen(splash), nextScreen(splash))
        // single fails unless the card was started exactly once; for the path segment user42 the
        // card's userId extra is 42.
        val card = opened.single { it.component!!.className == UserCardActivity::class.java.name }
        assertEquals("42", card.getStringExtra("userId"))
    }

    /**
     * A null intent lets Robolectric build its default launch intent; setup() drives the splash
     * through create, start and resume before the test looks at it.
     */
    private fun launchSplash(intent: Intent?): Activity =
        (if (intent == null) Robolectric.buildActivity(SplashActivity::class.java)
        else Robolectric.buildActivity(SplashActivity::class.java, intent)).setup().get()

    /** The route is chosen after the session store answers, off the main thread. */
    private fun nextScreen(activity: Activity): Intent = TestApp.nextScreen(activity)
}
