/*
 * Runs the app's launcher screen under Robolectric with native graphics, so the views really draw
 * into a bitmap. It polls until the launcher starts another activity, builds that activity from
 * the started intent, then lists its visible texts and renders it to a PNG. The server started
 * first is stopped even when a step throws.
 */
package ru.cynorio.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * README's Start: the host's part only. It starts the replacement server, points the app's base
 * and site URL settings at it, starts the manifest's launcher activity as Android would, follows
 * it to the screen it opens, prints that screen (activity and visible texts) and saves a
 * screenshot to target/screenshots/start.png. Left out of the plain test run; README names its command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = TestApp.startServer()
        try {
            // Android starts the manifest's providers with the app; Robolectric only when asked.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.cynorio.app.firebaseinitprovider")
            // setup() takes the activity through create, start and resume, as a real launch would.
            val launcher = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var screen: Activity = launcher
            // Each pass runs queued main-looper work and then looks for an activity the launcher
            // started. While none has come it waits 50 ms, so the wait ends after about 100 × 50
            // ms = 5 s.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(launcher).nextStartedActivity
                if (next != null) {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(next.component!!.className) as Class<Activity>
                    screen = Robolectric.buildActivity(type, next).setup().get()
                    // return@repeat only ends this pass. Later passes keep idling the looper
                    // without sleeping, and a further start by the launcher would replace screen.
                    return@repeat
                }
                if (screen !== launcher) return@repeat
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            println("Screen: " + screen.javaClass.name)
            visibleTexts(screen.window.decorView).forEach { println("  " + it) }
            val decor = screen.window.decorView
            // createBitmap throws if the decor view has zero width or height, as when the screen
            // was never laid out.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // mkdirs creates target/screenshots when it is missing; the path is relative to the
            // working directory.
            val png = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + png.absolutePath)
        } finally {
            server.stop()
        }
    }

    /**
     * Walks the view tree depth first, and a view that is not VISIBLE drops its whole subtree. A
     * TextView gives its text, or its hint in brackets when the text is blank; if both are blank
     * it gives nothing.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
