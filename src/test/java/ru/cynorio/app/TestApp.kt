/*
 * Shared helpers for the job tests: start the replacement server and redirect the app to it, reach
 * the session store held by the running application, sign a user in as login does, and poll until
 * background work finishes. waitFor drives the main looper between checks, and nextScreen builds
 * on it to take the next started intent. startServer has to run before any screen is built, and
 * forgetFileProviderRoots before any screen shares a file.
 */
package ru.cynorio.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubserver.StubData
import stubserver.StubServer
import unnamed.AppSingletonComponent
import unnamed.DispatcherHolder
import unnamed.UserSession

/** What the job tests share: the replacement server, the app's own session store, waiting. */
object TestApp {

    /** Starts the server on a free port and points the app's API and site at it before anything calls. */
    fun startServer(): StubServer = StubServer.start(0).also {
        // Port 0 lets the system pick a free port; baseUrl() reports the one actually bound, and
        // both properties point at that same server.
        System.setProperty("cynorio.baseUrl", it.baseUrl())
        System.setProperty("cynorio.siteUrl", it.baseUrl())
    }

    /** The session store of the running application, the one every screen is handed. */
    fun store(): DispatcherHolder {
        val app = ApplicationProvider.getApplicationContext<CynoRioApp>()
        // Taken from the application's generated component rather than built anew, so a session
        // saved here is the one screens read; Robolectric builds a new application for each test,
        // so nothing carries over.
        return (app.generatedComponent() as AppSingletonComponent).dispatcherHolder.get() as DispatcherHolder
    }

    /** A registered user whose session is saved as login saves it. */
    fun signedIn(server: StubServer, login: String = "ivan"): StubData.User {
        val user = server.data().register(login, "secret", "$login@example.org", "Петров", "Иван")
        // saveSession suspends, so runBlocking waits until the session is stored before the caller
        // builds a screen.
        runBlocking { store().saveSession(UserSession(user.id, user.akkId, user.login, "https://service.example/")) }
        return user
    }

    /** Lets the main looper and the app's background work run until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(600) {
            // Idling runs every task posted to the main looper so far, such as callbacks posted by
            // background work, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // 600 rounds of at least 25 ms give a limit of roughly 15 seconds; the sleep lets
            // background threads progress between idles.
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * FileProvider keeps each authority's roots in a static map for the life of the process, but
     * Robolectric gives every test a new cache directory; forgetting them lets the next test's
     * screens share their own files.
     */
    fun forgetFileProviderRoots() {
        // Reads the private static field by reflection; get(null) works because the field is
        // static.
        val roots = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        synchronized(roots.get(null)!!) { (roots.get(null) as HashMap<*, *>).clear() }
    }

    /** The next screen [activity] opens. */
    fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields the following
        // started screen; StartTest relies on this to read two screens from one splash.
        waitFor("a screen to open") { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next!!
    }
}

/** The view, or an image inside it, shows a picture fetched by Coil instead of its placeholder. */
fun loaded(view: android.view.View): Boolean = when (view) {
    is android.widget.ImageView ->
        ((view.drawable as? coil.drawable.CrossfadeDrawable)?.end ?: view.drawable) is android.graphics.drawable.BitmapDrawable
    is android.view.ViewGroup -> (0 until view.childCount).any { loaded(view.getChildAt(it)) }
    else -> false
}

/** A view the screen must have. */
fun <T : android.view.View> Activity.v(id: Int): T = findViewById<T>(id)!!

/**
 * The same lookup inside a view; the !! makes a missing id fail the test at the lookup rather than
 * later.
 */
fun <T : android.view.View> android.view.View.v(id: Int): T = findViewById<T>(id)!!

/** Every text shown under [view], in order. */
fun texts(view: android.view.View): List<String> =
    if (view is android.widget.TextView) listOf(view.text.toString())
    else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else emptyList()

/** Every input under [view], in order. */
fun edits(view: android.view.View): List<android.widget.EditText> = when (view) {
    is android.widget.EditText -> listOf(view)
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
    else -> emptyList()
}
