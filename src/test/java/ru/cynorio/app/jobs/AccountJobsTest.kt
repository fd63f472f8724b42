/*
 * Drives the own-files, verification and company screens against the replacement server, each test
 * signed in through TestApp. Screens are built with explicit intents, their work is awaited with
 * waitFor, and results are checked both on the views and in the server's data. The test answers
 * picker and camera requests itself: pick and answerCapture take the screen's pending request and
 * deliver a result pointing into the screen's cache directory. Dialog inputs are found by walking
 * the dialog's view tree for its first EditText.
 */
package ru.cynorio.app.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.cynorio.app.R
import ru.cynorio.app.TestApp
import ru.cynorio.app.TestApp.waitFor
import ru.cynorio.app.ui.profile.FilesActivity
import ru.cynorio.app.ui.profile.KabKompanyActivity
import ru.cynorio.app.ui.profile.VerificationActivity
import stubserver.StubData
import stubserver.StubServer

/** J17–J19: the own files, verification and company screens, opened as the cabinet opens them. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The server must be up before a screen is built, since its address goes in through system
        // properties; FileProvider roots are then cleared so this test's cache directory is the
        // one used.
        server = TestApp.startServer()
        TestApp.forgetFileProviderRoots()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun filesListUploadAndOpen() {
        val me = TestApp.signedIn(server)
        server.data().files.add(StubData.AccountFile().apply {
            // Seeded straight into the server's data under the signed-in user's id, so the list's
            // first load returns exactly this row.
            id = server.data().nextId(); userId = me.id; naimen = "otchet.pdf"; ext = "pdf"
            contentType = "application/pdf"; bytes = "%PDF-1.4".toByteArray()
        })
        val files = open(FilesActivity::class.java)
        val list = files.findViewById<RecyclerView>(R.id.recycler_files)!!
        waitFor("the list") { list.adapter!!.itemCount == 1 }
        // Measuring and laying out the list here makes it create row views for getChildAt(0) to
        // return.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("otchet.pdf", list.getChildAt(0).findViewById<TextView>(R.id.tv_name_text)!!.text.toString())

        // The download goes to the site URL setting, here the replacement server.
        list.getChildAt(0).performClick()
        var opened: Intent? = null
        // The click downloads the file before the viewer intent appears, so nextStartedActivity is
        // polled until it returns one.
        waitFor("the viewer") { shadowOf(files).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("application/pdf", opened!!.type)

        files.findViewById<View>(R.id.btn_add_file)!!.performClick()
        pick(files, cacheFile(files, "scan.txt", "скан"))
        // Picking the file opens a naming dialog; the test types a name into it before confirming
        // the upload.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        editIn(dialog).setText("Скан.txt")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the upload") { server.data().files.size == 2 }
        // The list is checked after the server, so the new row is awaited only once the upload has
        // landed.
        waitFor("the new row") { list.adapter!!.itemCount == 2 }
        assertEquals("Файл загружен", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun verificationStepsUploadAndMoveOn() {
        val me = TestApp.signedIn(server)
        val verif = open(VerificationActivity::class.java)
        val photoStatus = verif.findViewById<TextView>(R.id.tv_verif_photo_status)!!
        // The status shows only after the screen's first load, so it is awaited before any step is
        // tapped.
        waitFor("the status") { photoStatus.text == "Не пройдено" }
        shadowOf(verif.application).grantPermissions("android.permission.CAMERA")

        verif.findViewById<View>(R.id.card_photo)!!.performClick()
        // The screen's photoUri must name a file in its cache directory; answerCapture writes that
        // file before reporting success.
        answerCapture(verif, verif.photoUri)
        waitFor("the photo step") { photoStatus.text == "Пройдено" }
        verif.findViewById<View>(R.id.card_video)!!.performClick()
        answerCapture(verif, verif.videoUri)
        waitFor("the video step") { verif.findViewById<TextView>(R.id.tv_verif_video_status)!!.text == "Пройдено" }
        verif.findViewById<View>(R.id.card_document)!!.performClick()
        pick(verif, cacheFile(verif, "pasport.jpg", "паспорт"))
        waitFor("the document step") { verif.findViewById<TextView>(R.id.tv_verif_doc_status)!!.text == "Пройдено" }
        assertEquals("111", server.data().users[me.id]!!.levelVerif)
        assertEquals(3, server.data().verificationUploads.size)
    }

    @Test
    fun companyCreateEditLogoLinksRating() {
        val me = TestApp.signedIn(server)
        val kab = open(KabKompanyActivity::class.java)
        val name = kab.findViewById<EditText>(R.id.et_kompany_name)!!
        // The form shows when the signed-in user has no company, which a fresh server ensures.
        waitFor("the empty form") { kab.findViewById<View>(R.id.ll_kompany_form)!!.visibility == View.VISIBLE }

        name.setText("Ромашка")
        kab.findViewById<EditText>(R.id.et_kompany_sphere)!!.setText("Цветы")
        kab.findViewById<View>(R.id.btn_save_kompany)!!.performClick()
        val nameText = kab.findViewById<TextView>(R.id.tv_kompany_name)!!
        waitFor("the company") { nameText.text == "Ромашка" }
        val company = server.data().company(me.id)!!
        assertEquals(company.id, kab.kompanyId)

        // A review from someone else; the reload after the edit shows it in the rating.
        server.data().addReview(company, "99", "4", "", "Хорошо")
        // Tapping a field row opens an edit dialog; save types the new value and confirms it.
        kab.findViewById<View>(R.id.row_kompany_sphere)!!.performClick()
        save(ShadowDialog.getLatestDialog() as AlertDialog, "Букеты")
        waitFor("the sphere saved") { kab.binding.sferaText.text == "Букеты" }
        assertEquals("Букеты", company.sfera)
        // The review was added on the server before the edit, so the count shown after the edit's
        // reload is 1.
        waitFor("the rating") { kab.binding.reviewsText.text == "(1 отзывов)" }

        kab.findViewById<View>(R.id.btn_add_link)!!.performClick()
        save(ShadowDialog.getLatestDialog() as AlertDialog, "romashka.example")
        val links = kab.binding.linksContainer
        // Both sides are awaited: the server's link list and the first row's text, which rowText
        // reads as empty until the row exists.
        waitFor("the link row") { server.data().linksOf(company.id).size == 1 && rowText(links) == "romashka.example" }
        ((links.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        // The click above hit the row's second child, which opens the same dialog for editing the
        // link.
        save(ShadowDialog.getLatestDialog() as AlertDialog, "romashka.example/shop")
        waitFor("the link edited") { rowText(links) == "romashka.example/shop" }

        kab.findViewById<View>(R.id.btn_upload_logo)!!.performClick()
        pick(kab, cacheFile(kab, "logo.png", "png"))
        // The picked file has become the company's logo once the server holds a non-empty avatar.
        waitFor("the logo") { company.avatar.isNotEmpty() }
        waitFor("its toast") { ShadowToast.getTextOfLatestToast() == kab.getString(R.string.toast_photo_loaded) }
    }

    @Test
    fun companyWithoutNameIsNotCreated() {
        TestApp.signedIn(server)
        val kab = open(KabKompanyActivity::class.java)
        waitFor("the empty form") { kab.findViewById<View>(R.id.ll_kompany_form)!!.visibility == View.VISIBLE }
        kab.findViewById<View>(R.id.btn_save_kompany)!!.performClick()
        // Read without waiting: the empty name is refused on the main thread, and no company card
        // reaches the server.
        assertEquals("Введите название компании", ShadowToast.getTextOfLatestToast())
        assertTrue(server.data().cards.values.none { it.kind == "kompany" })
    }

    private fun <T : Activity> open(screen: Class<T>): T =
        Robolectric.buildActivity(screen, Intent(ApplicationProvider.getApplicationContext(), screen)).setup().get()

    /**
     * Writes the text into the screen's own cache directory and returns a file Uri to it.
     */
    private fun cacheFile(activity: Activity, name: String, text: String): Uri =
        Uri.fromFile(File(activity.cacheDir, name).apply { writeText(text) })

    /** Answers the picker (GetContent) the screen just started. */
    private fun pick(activity: Activity, uri: Uri) {
        // nextStartedActivityForResult removes the pending request; if the screen started none, it
        // is null and the test fails here.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The result goes back through the request's own intent, with the file Uri as its data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Answers the camera: the picture or video is written where the screen asked for it. */
    private fun answerCapture(activity: Activity, uri: Uri) {
        // The file is named after the Uri's last segment, so the screen must have asked for a file
        // directly in its cache directory.
        File(activity.cacheDir, uri.lastPathSegment!!).writeBytes(byteArrayOf(1, 2, 3))
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }

    private fun save(dialog: AlertDialog, text: String) {
        editIn(dialog).setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * The dialog's first EditText, found depth-first from its decor view; the !! fails the test if
     * the dialog has none.
     */
    private fun editIn(dialog: Dialog): EditText = find(dialog.window!!.decorView)!!

    private fun find(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Returns an empty string until the container's first row and its first TextView exist, so
     * waitFor can poll before the row appears.
     */
    private fun rowText(links: ViewGroup): String =
        ((links.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString() ?: ""
}
