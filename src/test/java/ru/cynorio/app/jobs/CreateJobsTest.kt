package ru.cynorio.app.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.cynorio.app.CynoRioApp
import ru.cynorio.app.R
import ru.cynorio.app.TestApp
import ru.cynorio.app.ui.create.CameraCaptureActivity
import ru.cynorio.app.ui.create.CreateChoiceActivity
import ru.cynorio.app.ui.create.CreateDrugActivity
import ru.cynorio.app.ui.create.CreateKompanyActivity
import ru.cynorio.app.ui.create.CreateMestoActivity
import ru.cynorio.app.ui.profile.GenericCardActivity
import ru.cynorio.app.ui.profile.MestoCardActivity
import stubserver.StubData
import stubserver.StubServer
import java.io.File

/** J32: camera capture, the choice, and the person and place forms with review and photo. */
@RunWith(RobolectricTestRunner::class)
class CreateJobsTest {

    private lateinit var server: StubServer
    private lateinit var me: StubData.User

    @Before
    fun start() {
        server = TestApp.startServer()
        me = TestApp.signedIn(server)
        TestApp.freshFileProvider()
    }

    @After
    fun stop() = server.stop()

    /** Takes a picture: the camera writes into the uri the screen handed it and answers OK. */
    private fun captureToChoice(): Intent {
        shadowOf(ApplicationProvider.getApplicationContext<CynoRioApp>()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraCaptureActivity::class.java).setup().get()
        val shot = shadowOf(camera).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val file = File(camera.cacheDir, camera.photoUri!!.lastPathSegment!!)
        file.writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16) + ByteArray(64))
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null)
        val choice = screenAfter(camera)
        assertEquals(CreateChoiceActivity::class.java.name, choice.component!!.className)
        assertTrue(camera.isFinishing)
        return choice
    }

    private fun choose(card: Int): Activity {
        val choice = Robolectric.buildActivity(CreateChoiceActivity::class.java, captureToChoice()).setup().get()
        choice.v<View>(card).performClick()
        return choice
    }

    @Test
    fun captureChoiceCreatesAPersonCard() {
        val choice = choose(R.id.card_create_drug)
        val form = Robolectric.buildActivity(CreateDrugActivity::class.java, screenAfter(choice)).setup().get()
        form.v<EditText>(R.id.et_familiya).setText("Орлов")
        form.v<EditText>(R.id.et_imya).setText("Олег")
        form.v<EditText>(R.id.et_otziv).setText("Надёжный")
        form.v<View>(R.id.star_4).performClick()
        form.v<View>(R.id.btn_good).performClick()
        form.v<View>(R.id.btn_save).performClick()

        val card = screenAfter(form)
        assertEquals(GenericCardActivity::class.java.name, card.component!!.className)
        val created = server.data().cards[card.getStringExtra("kartId")]!!
        assertEquals("Орлов" to "Олег", created.familiya to created.imya)
        val review = server.data().reviewsOf(created.id).single()
        assertEquals(4 to "good", review.reyting to review.tipotz)
        assertEquals(70, server.data().uploads[created.avatar]!!.bytes.size)
        assertEquals("Запись создана", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun captureChoiceCreatesAPlaceCard() {
        val choice = choose(R.id.card_create_mesto)
        val form = Robolectric.buildActivity(CreateMestoActivity::class.java, screenAfter(choice)).setup().get()
        form.v<EditText>(R.id.et_mesto_name).setText("Кафе Уют")
        form.v<EditText>(R.id.et_gorod).setText("Пермь")
        form.v<EditText>(R.id.et_otziv).setText("Вкусно")
        form.v<View>(R.id.star_5).performClick()
        form.v<View>(R.id.btn_good).performClick()
        form.v<View>(R.id.btn_save).performClick()

        val card = screenAfter(form)
        assertEquals(MestoCardActivity::class.java.name, card.component!!.className)
        val created = server.data().cards[card.getStringExtra("id")]!!
        assertEquals("Кафе Уют", created.naimen)
        assertEquals(5, server.data().reviewsOf(created.id).single().reyting)
        assertEquals(70, server.data().uploads[created.avatar]!!.bytes.size)
    }

    @Test
    fun createKompanyShowsItsPlaceholder() {
        val screen = Robolectric.buildActivity(CreateKompanyActivity::class.java,
            Intent().putExtra("photoUri", "content://ru.cynorio.app.fileprovider/cache/cam_1.jpg")).setup().get()
        assertEquals("Добавление компании (TODO)\nфото: content://ru.cynorio.app.fileprovider/cache/cam_1.jpg",
            screen.v<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun refusedCameraPermissionClosesTheCapture() {
        val camera = Robolectric.buildActivity(CameraCaptureActivity::class.java).setup().get()
        val asked = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Нет разрешения камеры", ShadowToast.getTextOfLatestToast())
        assertTrue(camera.isFinishing)
    }

    /** The next app screen; the camera request the capture started is in the same queue. */
    private fun screenAfter(activity: Activity): Intent {
        var next: Intent
        do next = TestApp.nextScreen(activity) while (next.action == MediaStore.ACTION_IMAGE_CAPTURE)
        return next
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
}
