/*
 * Robolectric tests for making new records from a photo: camera capture leading to the choice
 * screen, the person and place forms with a review, the company placeholder, the photo gallery
 * with viewing, deleting and adding, and the QR scanner opening a user card. Each test starts a
 * stub server and signs in, then walks screens by building each next activity from the intent the
 * previous one started; `screenAfter` skips the camera request that shares that queue. Camera
 * results are faked by writing bytes into the file behind the screen's `photoUri` and then
 * delivering the activity result. Checks read the stub's cards, reviews, photos and uploads.
 */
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
import androidx.fragment.app.Fragment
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
import ru.cynorio.app.loaded
import ru.cynorio.app.v
import ru.cynorio.app.ui.create.CameraCaptureActivity
import ru.cynorio.app.ui.create.CreateChoiceActivity
import ru.cynorio.app.ui.create.CreateDrugActivity
import ru.cynorio.app.ui.create.CreateKompanyActivity
import ru.cynorio.app.ui.create.CreateMestoActivity
import ru.cynorio.app.ui.profile.GenericCardActivity
import ru.cynorio.app.ui.profile.MestoCardActivity
import stubserver.Request
import stubserver.StubData
import stubserver.StubServer
import java.io.File
import java.time.LocalDateTime
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.robolectric.shadows.ShadowDialog
import ru.cynorio.app.ui.photo.PhotoGalleryActivity
import ru.cynorio.app.ui.profile.UserCardActivity
import ru.cynorio.app.ui.qr.QrScanActivity
import unnamed.ActionHandler

/**
 * J31–J33: the photo gallery; camera capture, the choice, and the person and place forms with
 * review and photo; the QR scanner's decoded code.
 */
@RunWith(RobolectricTestRunner::class)
class CreateJobsTest {

    private lateinit var server: StubServer
    private lateinit var me: StubData.User

    @Before
    fun start() {
        // A fresh stub server and a signed-in user for every test; `stop` in the `@After` method
        // shuts the server down.
        server = TestApp.startServer()
        me = TestApp.signedIn(server)
        TestApp.forgetFileProviderRoots()
    }

    @After
    fun stop() = server.stop()

    /** Takes a picture: the camera writes into the uri the screen handed it and answers OK. */
    private fun captureToChoice(): Intent {
        // Granting CAMERA before the screen starts lets it launch the capture at once; without the
        // grant it asks for the permission, as the refusal test shows.
        shadowOf(ApplicationProvider.getApplicationContext<CynoRioApp>()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraCaptureActivity::class.java).setup().get()
        val shot = shadowOf(camera).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The fake camera writes to the cache file named by the last segment of the uri the screen
        // passed to the capture intent.
        val file = File(camera.cacheDir, camera.photoUri!!.lastPathSegment!!)
        // 6 bytes plus 64 zero bytes make 70, the upload size the person and place tests assert.
        file.writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16) + ByteArray(64))
        // The result carries no data intent; the screen has to read the photo from its own uri.
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null)
        // The capture request is still first in the started-activity queue, so `screenAfter` skips
        // it to reach the choice screen.
        val choice = screenAfter(camera)
        assertEquals(CreateChoiceActivity::class.java.name, choice.component!!.className)
        assertTrue(camera.isFinishing)
        return choice
    }

    private fun choose(card: Int): Activity {
        // Every call runs a full capture first, so each test gets its own photo file.
        val choice = Robolectric.buildActivity(CreateChoiceActivity::class.java, captureToChoice()).setup().get()
        choice.v<View>(card).performClick()
        return choice
    }

    @Test
    fun captureChoiceCreatesAPersonCard() {
        val choice = choose(R.id.card_create_drug)
        // The form is built from the intent the choice started, so it receives the captured photo.
        val form = Robolectric.buildActivity(CreateDrugActivity::class.java, screenAfter(choice)).setup().get()
        form.v<EditText>(R.id.et_familiya).setText("Орлов")
        form.v<EditText>(R.id.et_imya).setText("Олег")
        form.v<EditText>(R.id.et_otziv).setText("Надёжный")
        // The fourth star sets the rating that is later read back as 4.
        form.v<View>(R.id.star_4).performClick()
        form.v<View>(R.id.btn_good).performClick()
        form.v<View>(R.id.btn_save).performClick()

        val card = screenAfter(form)
        assertEquals(GenericCardActivity::class.java.name, card.component!!.className)
        // A person card comes back under the `kartId` extra, a place card under `id`.
        val created = server.data().cards[card.getStringExtra("kartId")]!!
        assertEquals("Орлов" to "Олег", created.familiya to created.imya)
        val review = server.data().reviewsOf(created.id).single()
        assertEquals(4 to "good", review.reyting to review.tipotz)
        // The avatar upload holds exactly the 70 bytes written by the fake camera, so the photo
        // travelled unchanged.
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
        // A place card is looked up by its `id` extra.
        val created = server.data().cards[card.getStringExtra("id")]!!
        assertEquals("Кафе Уют", created.naimen)
        assertEquals(5, server.data().reviewsOf(created.id).single().reyting)
        assertEquals(70, server.data().uploads[created.avatar]!!.bytes.size)
    }

    @Test
    fun createKompanyShowsItsPlaceholder() {
        val screen = Robolectric.buildActivity(CreateKompanyActivity::class.java,
            Intent().putExtra("photoUri", "content://ru.cynorio.app.fileprovider/cache/cam_1.jpg")).setup().get()
        // The title is the fixed text, a newline, then the `photoUri` extra exactly as passed.
        assertEquals("Добавление компании (TODO)\nфото: content://ru.cynorio.app.fileprovider/cache/cam_1.jpg",
            screen.v<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun refusedCameraPermissionClosesTheCapture() {
        // No permission is granted here, so the screen's first step is to request CAMERA.
        val camera = Robolectric.buildActivity(CameraCaptureActivity::class.java).setup().get()
        val asked = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // A denial is delivered straight to the screen with the request code it used.
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Нет разрешения камеры", ShadowToast.getTextOfLatestToast())
        assertTrue(camera.isFinishing)
    }

    @Test
    fun aCaptureOutlivesTheScreenBeingRecreated() {
        shadowOf(ApplicationProvider.getApplicationContext<CynoRioApp>()).grantPermissions(Manifest.permission.CAMERA)
        // The controller is kept so the same activity can be recreated as on a rotation.
        val controller = Robolectric.buildActivity(CameraCaptureActivity::class.java).setup()
        val shot = shadowOf(controller.get()).nextStartedActivityForResult
        val photo = controller.get().photoUri.toString()
        // Turned while the camera is open: no second capture starts, and the photo keeps its file.
        val camera = controller.recreate().get()
        // The recreated screen starts no second capture.
        assertEquals(null, shadowOf(camera).nextStartedActivityForResult)
        // The first capture's result, keyed by its original request code, reaches the new
        // instance.
        shadowOf(camera).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null)
        // The uri the choice screen gets equals the one from before recreation, so the capture
        // target survived.
        assertEquals(photo, screenAfter(camera).getStringExtra("photoUri"))
    }

    /** The next app screen; the camera request the capture started is in the same queue. */
    private fun screenAfter(activity: Activity): Intent {
        // Drains started intents until one is not a camera capture and returns it.
        var next: Intent
        do next = TestApp.nextScreen(activity) while (next.action == MediaStore.ACTION_IMAGE_CAPTURE)
        return next
    }

    /** The own card as the drawer's «Моя карточка» opens it, then its photos row. */
    private fun ownGallery(): PhotoGalleryActivity {
        val ctx = ApplicationProvider.getApplicationContext<CynoRioApp>()
        // The card is opened with the intent `createUserCardIntent` builds for my user id, the
        // same way the drawer opens it.
        val card = Robolectric.buildActivity(UserCardActivity::class.java,
            unnamed.EncodingHelper.createUserCardIntent(ctx, me.id, "privat")).setup().get()
        // Clicking the photos row starts the gallery, which is then built from that intent.
        card.findViewById<View>(R.id.ll_photos)!!.performClick()
        return Robolectric.buildActivity(PhotoGalleryActivity::class.java, TestApp.nextScreen(card)).setup().get()
    }

    @Test
    fun galleryShowsFullScreenDeletesAndAddsThroughThePreview() {
        // My own card, looked up by my account id; the two photos are attached to it.
        val card = server.data().card(me.akkId)
        repeat(2) { i ->
            server.data().photos += StubData.Photo().apply {
                id = server.data().nextId(); cardId = card.id; userId = me.id; created = LocalDateTime.now()
                // Each photo's path is wherever the stub stored its bytes, so the gallery has real
                // files to fetch.
                path = server.data().store(Request.FilePart().apply { fileName = "old$i.jpg"; bytes = jpeg() })
            }
        }
        val gallery = ownGallery()
        val grid = gallery.v<RecyclerView>(R.id.recyclerView)
        // The thumbnails and the full-screen photo are fetched from the site URL setting, here the server.
        TestApp.waitFor("both photos") { grid.childCount == 2 && (0..1).all { loaded(grid.getChildAt(it)) } }

        // Tapping a thumbnail opens the `fullscreen_photo` fragment, which counts as shown once
        // its view has loaded.
        grid.getChildAt(0).performClick()
        TestApp.waitFor("the full-screen photo") {
            (gallery.supportFragmentManager.findFragmentByTag("fullscreen_photo") as? Fragment)?.view?.let(::loaded) == true
        }

        // A long press asks to delete; confirming removes the photo from both the grid and the
        // server.
        grid.getChildAt(1).performLongClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("one photo left") { grid.childCount == 1 && server.data().photos.size == 1 }

        // The owner's gallery offers adding: the picked file goes through the rotate preview and the upload.
        assertEquals(View.VISIBLE, gallery.v<View>(R.id.fab).visibility)
        gallery.v<View>(R.id.fab).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Item 1 of the add dialog picks a file with `ACTION_GET_CONTENT`; item 0 takes a photo
        // with the camera.
        val pick = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val file = File(gallery.cacheDir, "picked.jpg").apply { writeBytes(jpeg()) }
        // The picked file is served as a content uri under the app's file provider authority, as a
        // document picker would return it.
        val uri = FileProvider.getUriForFile(gallery, "ru.cynorio.app.fileprovider", file)
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        var preview: androidx.fragment.app.DialogFragment? = null
        // The preview is a `DialogFragment` tagged `photo_preview`; the wait ends once its dialog
        // exists and keeps a reference for the clicks below.
        TestApp.waitFor("the preview") {
            (gallery.supportFragmentManager.findFragmentByTag("photo_preview") as? androidx.fragment.app.DialogFragment)
                .also { preview = it }?.dialog != null
        }
        // Rotating first, then confirming, sends the photo through the rotate step before it is
        // uploaded.
        preview!!.dialog!!.findViewById<View>(R.id.rotate_right_button)!!.performClick()
        preview!!.dialog!!.findViewById<View>(R.id.confirm_button)!!.performClick()
        // The confirmed photo appears in the grid and on the server, bringing both back to two.
        TestApp.waitFor("the new photo") { grid.childCount == 2 && server.data().photos.size == 2 }
        assertEquals("Фото добавлено", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun galleryCameraAsksForThePermissionAndAddsThePhoto() {
        val gallery = ownGallery()
        gallery.v<View>(R.id.fab).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Choosing the camera without the grant makes the gallery request the permission first.
        val asked = shadowOf(gallery).lastRequestedPermission
        gallery.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial shows the same notice as the capture screen and starts no camera.
        assertEquals("Нет разрешения камеры", ShadowToast.getTextOfLatestToast())

        shadowOf(ApplicationProvider.getApplicationContext<CynoRioApp>()).grantPermissions(Manifest.permission.CAMERA)
        // With the grant in place, the same dialog choice launches the capture directly.
        gallery.v<View>(R.id.fab).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val shot = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // As in `captureToChoice`, the fake camera fills the file behind the gallery's `photoUri`.
        File(gallery.cacheDir, gallery.photoUri!!.lastPathSegment!!).writeBytes(jpeg())
        shadowOf(gallery).receiveResult(shot.intent, Activity.RESULT_OK, null)
        var preview: androidx.fragment.app.DialogFragment? = null
        TestApp.waitFor("the preview") {
            (gallery.supportFragmentManager.findFragmentByTag("photo_preview") as? androidx.fragment.app.DialogFragment)
                .also { preview = it }?.dialog != null
        }
        preview!!.dialog!!.findViewById<View>(R.id.confirm_button)!!.performClick()
        TestApp.waitFor("the new photo") { gallery.v<RecyclerView>(R.id.recyclerView).childCount == 1 }
        // The new photo is attached to the card whose id is my account id.
        assertEquals(me.akkId, server.data().photos.single().cardId)
    }

    @Test
    fun aDecodedQrCodeOpensItsCardOnce() {
        // Robolectric creates a manifest provider only when its authority is used: ML Kit's init
        // provider's work on the app's start is done here.
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        val scanner = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()
        // The code's `kod` value `user42` is expected to open the user card with id `42`.
        val decoded = listOf(barcode("https://app.example/getQRkod.php?kod=user42"))
        // ML Kit hands every analysed frame on; only the first decoded code is acted on.
        ActionHandler(scanner, 8.toByte()).invoke(decoded)
        // The same decoded list is passed a second time, as with a later frame.
        ActionHandler(scanner, 8.toByte()).invoke(decoded)
        val card = TestApp.nextScreen(scanner)
        assertEquals(UserCardActivity::class.java.name, card.component!!.className)
        assertEquals("42", card.getStringExtra("userId"))
        // The scanner closes after the first code, and the rest of its started-activity queue
        // holds no second user card.
        assertTrue(scanner.isFinishing)
        assertTrue(generateSequence { shadowOf(scanner).nextStartedActivity }
            .none { it.component?.className == UserCardActivity::class.java.name })
    }

    /**
     * Builds a `Barcode` over a proxy `BarcodeSource`: raw and display value return `raw`, the
     * format is QR and the type URL, and every other method answers null.
     */
    private fun barcode(raw: String): Barcode = Barcode(java.lang.reflect.Proxy.newProxyInstance(
        BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) {
            "getRawValue", "getDisplayValue" -> raw
            "getFormat" -> Barcode.FORMAT_QR_CODE
            "getValueType" -> Barcode.TYPE_URL
            else -> null
        }
    } as BarcodeSource)

    /**
     * An 8 by 8 bitmap compressed as JPEG at quality 90, giving real image bytes for the gallery
     * and preview.
     */
    private fun jpeg(): ByteArray = java.io.ByteArrayOutputStream().also {
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()
}
