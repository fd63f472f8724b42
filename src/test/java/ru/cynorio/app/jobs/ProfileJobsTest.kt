/*
 * Tests the own-profile screens against a StubServer that each test starts, signs a user into
 * before any screen opens, and stops afterwards. open() builds each screen with an explicit
 * intent, and the test drives it through its views; answerDialog answers the dialogs that clicks
 * open by filling the newest AlertDialog's text fields and pressing OK. Saves and loads go over
 * the network, so results are awaited with TestApp.waitFor on shown text, toasts or the stub's
 * data. They are then checked against the StubData.User fields the server changed, and against the
 * preferences that TestApp.store() reads.
 */
package ru.cynorio.app.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.cynorio.app.R
import ru.cynorio.app.SplashActivity
import ru.cynorio.app.TestApp
import ru.cynorio.app.edits
import ru.cynorio.app.loaded
import ru.cynorio.app.v
import ru.cynorio.app.ui.auth.LoginActivity
import ru.cynorio.app.ui.auth.SetPinActivity
import ru.cynorio.app.ui.profile.AvtobiografiyaActivity
import ru.cynorio.app.ui.profile.BezopasnostActivity
import ru.cynorio.app.ui.profile.CommonDataActivity
import ru.cynorio.app.ui.profile.FilesActivity
import ru.cynorio.app.ui.profile.KabKompanyActivity
import ru.cynorio.app.ui.profile.KabinetActivity
import ru.cynorio.app.ui.profile.KontaktyActivity
import ru.cynorio.app.ui.profile.LicenseActivity
import ru.cynorio.app.ui.profile.PrivacyActivity
import ru.cynorio.app.ui.profile.VerificationActivity
import stubserver.StubData
import stubserver.StubServer
import java.io.File

/** J10–J16: the own-profile screens, opened as the drawer and Kabinet open them. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var server: StubServer
    /**
     * This is the stub's live record of the user: tests set its fields before opening a screen to
     * seed the server, and read them afterwards to see what was saved.
     */
    private lateinit var me: StubData.User

    @Before fun setUp() {
        server = TestApp.startServer()
        me = TestApp.signedIn(server)
    }
    @After fun tearDown() { server.stop() }

    /**
     * The intent names the screen's class directly, and setup() runs the screen up to resumed and
     * visible before it is returned.
     */
    private fun <A : Activity> open(screen: Class<A>): A =
        Robolectric.buildActivity(screen, Intent(ApplicationProvider.getApplicationContext(), screen)).setup().get()

    private fun text(a: Activity, id: Int) = a.v<TextView>(id).text.toString()

    /** The dialog's fields are typed into in order and its positive button pressed. */
    private fun answerDialog(vararg typed: String) {
        // getLatestDialog returns only the most recently shown dialog, so each call answers the
        // dialog that the click just before it opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // zip stops at the shorter list. With no values, as at logout, nothing is typed and only
        // OK is pressed; with two fields and ("", ""), both are cleared.
        edits(dialog.window!!.decorView).zip(typed).forEach { (edit, value) -> edit.setText(value) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun kabinetShowsTheProfileUploadsAnAvatarAndSavesAContact() {
        // The city is seeded before opening, so the first load already carries it.
        me.gorod = "Тула"
        val kab = open(KabinetActivity::class.java)
        // The layout's ids follow the code's numeric ids; each row's label says what it shows.
        TestApp.waitFor("the profile") { text(kab, R.id.tv_login) == "Петров Иван" }
        assertEquals("ivan", text(kab, R.id.tv_kabinet_text_1))
        // So tv_city carries the e-mail and tv_email the city.
        assertEquals("ivan@example.org", text(kab, R.id.tv_city))
        assertEquals("Тула", text(kab, R.id.tv_email))

        // The gallery answers the pick with a photo.
        kab.v<View>(R.id.iv_avatar_edit).performClick()
        // The pick intent is kept because receiveResult needs it to route the answer back as the
        // result of that request.
        val pick = shadowOf(kab).nextStartedActivityForResult
        val photo = File(kab.cacheDir, "avatar.jpg")
        // A real 40×40 JPEG is written, so the upload carries image bytes that can be decoded.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(kab).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        TestApp.waitFor("the avatar upload") { ShadowToast.getTextOfLatestToast() == "Аватар обновлён" }
        // After the upload, me.avatar names the stored file, and the stub holds that file's bytes.
        assertTrue(server.data().uploads.containsKey(me.avatar))
        TestApp.waitFor("the new avatar") { loaded(kab.binding.avatarImage) }

        // The row labelled "Город" edits the city.
        kab.v<View>(R.id.row_address).performClick()
        // The city dialog has a single field, which receives the new city.
        answerDialog("Москва")
        // The shown city updates first; the server copy and the toast are then checked.
        TestApp.waitFor("the saved city") { text(kab, R.id.tv_email) == "Москва" }
        assertEquals("Москва", me.gorod)
        assertEquals("Сохранено", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun kabinetRowsOpenTheirScreensAndLogOutLandsOnLogin() {
        val kab = open(KabinetActivity::class.java)
        // Each Kabinet row must start its own screen, compared by full class name.
        val rows = mapOf(
            R.id.ll_kontakty to KontaktyActivity::class.java, R.id.ll_avtobiografiya to AvtobiografiyaActivity::class.java,
            R.id.ll_privacy to PrivacyActivity::class.java, R.id.ll_bezopasnost to BezopasnostActivity::class.java,
            R.id.ll_kompany to KabKompanyActivity::class.java, R.id.ll_verification to VerificationActivity::class.java,
            R.id.ll_files to FilesActivity::class.java)
        for ((row, screen) in rows) {
            kab.v<View>(row).performClick()
            assertEquals(screen.name, shadowOf(kab).nextStartedActivity.component!!.className)
        }

        kab.v<View>(R.id.btn_logout).performClick()
        // The logout confirmation has no fields, so answerDialog only presses OK.
        answerDialog()
        assertEquals(LoginActivity::class.java.name, TestApp.nextScreen(kab).component!!.className)
        // A restart finds no session.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, TestApp.nextScreen(splash).component!!.className)
    }

    @Test
    fun avtobiografiyaSavesBothTextsAndLoadsThemBack() {
        // The stub holds the text percent-encoded, and the screen shows it decoded, with "%20"
        // becoming a space.
        me.osebe = "Люблю%20горы"
        val bio = open(AvtobiografiyaActivity::class.java)
        TestApp.waitFor("the about-me text") { text(bio, R.id.etQuery) == "Люблю горы" }
        bio.v<EditText>(R.id.etQuery).setText("Пишу код")
        // Going by the toast awaited, this button saves the about-me text.
        bio.v<View>(R.id.btnLoadOsebe).performClick()
        TestApp.waitFor("the saved about-me text") { ShadowToast.getTextOfLatestToast() == "О себе сохранено" }
        bio.v<EditText>(R.id.etAddQuery).setText("Ремонт квартир")
        bio.v<View>(R.id.btnCreateQuery).performClick()
        TestApp.waitFor("the saved advert") { ShadowToast.getTextOfLatestToast() == "Реклама сохранена" }

        // A new instance loads from the server, so finding both texts shows that both saves
        // reached it.
        val again = open(AvtobiografiyaActivity::class.java)
        TestApp.waitFor("the texts loaded back") {
            text(again, R.id.etQuery) == "Пишу код" && text(again, R.id.etAddQuery) == "Ремонт квартир"
        }
    }

    @Test
    fun privacyChoiceSavesAndLoadsBack() {
        // Seeding "mydr" with "2" shows up in row 2 (counting from zero) as "ТОЛЬКО Я", per the
        // wait below.
        me.privacy["mydr"] = "2"
        val privacy = open(PrivacyActivity::class.java)
        val options = privacy.v<android.widget.LinearLayout>(R.id.ll_privacy_options)
        // Each option row is a ViewGroup whose second child shows the chosen value.
        fun value(row: Int) = (options.getChildAt(row) as android.view.ViewGroup).getChildAt(1) as TextView
        // Rows follow the keys: messages, login, birth date, ...
        TestApp.waitFor("the saved settings") { value(2).text.toString() == "ТОЛЬКО Я" }

        // Row 1 is the login setting; picking list item 1 stores "1" under "mylogin", which
        // reloads as "ТОЛЬКО ДРУЗЬЯ".
        value(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        TestApp.waitFor("the saved choice") { ShadowToast.getTextOfLatestToast() == "Сохранено" }
        assertEquals("1", me.privacy["mylogin"])

        // The reopened screen must read the saved choice back from the server.
        val again = open(PrivacyActivity::class.java)
        val reloaded = again.v<android.widget.LinearLayout>(R.id.ll_privacy_options).getChildAt(1) as android.view.ViewGroup
        TestApp.waitFor("the choice loaded back") { (reloaded.getChildAt(1) as TextView).text.toString() == "ТОЛЬКО ДРУЗЬЯ" }
    }

    @Test
    fun licenseShowsTheServersText() {
        val license = open(LicenseActivity::class.java)
        // startsWith checks only the opening of the server's licence text, so the rest can change
        // freely.
        TestApp.waitFor("the licence") { text(license, R.id.tv_header).startsWith("Лицензионное соглашение CynoRio.\n1.") }
        license.v<View>(R.id.btn_license_action).performClick()
        // The action button closes the screen.
        assertTrue(license.isFinishing)
    }

    @Test
    fun commonDataShowsTheFourCounters() {
        // One company and two places are added; the signed-in user is the single account.
        server.data().newCard("kompany", me.id)
        server.data().newCard("mesto", me.id)
        server.data().newCard("mesto", me.id)
        // A last-seen time of now makes the user count as online.
        me.lastSeen = java.time.LocalDateTime.now()
        val common = open(CommonDataActivity::class.java)
        // A non-empty first counter is taken as the sign that the counts have arrived.
        TestApp.waitFor("the counters") { text(common, R.id.tv_app_name) != "" }
        assertEquals(listOf("Аккаунтов: 1", "Сейчас онлайн: 1", "Компаний: 1", "Мест: 2"),
            listOf(R.id.tv_app_name, R.id.tv_cabinet, R.id.tv_enter, R.id.tv_login_hint).map { text(common, it) })
    }

    @Test
    fun bezopasnostChangesEmailPasswordAndLoginAndSetsAndDeletesThePin() {
        val sec = open(BezopasnostActivity::class.java)
        TestApp.waitFor("the e-mail") { text(sec, R.id.tvEmailStatus) == "ivan@example.org" }

        sec.v<View>(R.id.rowEmail).performClick()
        // The first dialog takes the new address, after which the server issues a code for it.
        answerDialog("new@example.org")
        // The code appears only once the request has reached the server, so answering earlier
        // would leave nothing to type.
        TestApp.waitFor("the code to be sent") { server.data().code("new@example.org") != null }
        // The second dialog, opened once the code is sent, takes that code.
        answerDialog(server.data().code("new@example.org"))
        TestApp.waitFor("the changed e-mail") { ShadowToast.getTextOfLatestToast() == "E-mail изменён" }
        assertEquals("new@example.org", me.email)

        sec.v<View>(R.id.rowPassword).performClick()
        // Two empty fields are refused with a warning toast, and the password stays unchanged.
        answerDialog("", "")
        TestApp.waitFor("the empty-field warning") { ShadowToast.getTextOfLatestToast() == "Заполните оба поля" }
        // A wrong old password is refused with the server's words.
        sec.v<View>(R.id.rowPassword).performClick()
        answerDialog("wrong", "newsecret")
        TestApp.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Неверный старый пароль" }
        sec.v<View>(R.id.rowPassword).performClick()
        // "secret" is the current password, so this change goes through where "wrong" did not.
        answerDialog("secret", "newsecret")
        TestApp.waitFor("the changed password") { ShadowToast.getTextOfLatestToast() == "Пароль изменён" }
        assertEquals("newsecret", me.password)

        sec.v<View>(R.id.rowLogin).performClick()
        answerDialog("ivan2")
        TestApp.waitFor("the changed login") { ShadowToast.getTextOfLatestToast() == "Логин изменён" }
        assertEquals("ivan2", me.login)
        // The saved login in preferences follows the change, so the next login form is filled with
        // the new login.
        assertEquals("ivan2", TestApp.store().prefs.value.getString("saved_login", null))
        // Reopened, the screen loads the profile under the new login.
        val reopened = open(BezopasnostActivity::class.java)
        // Reopening shows that the profile is still found under the new login.
        TestApp.waitFor("the e-mail") { text(reopened, R.id.tvEmailStatus) == "new@example.org" }

        // In the PIN dialog, item 0 opens SetPinActivity and item 1 deletes the PIN.
        sec.v<View>(R.id.rowPin).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertEquals(SetPinActivity::class.java.name, shadowOf(sec).nextStartedActivity.component!!.className)
        // commit() writes the PIN synchronously, so it is in place before the delete dialog opens.
        TestApp.store().prefs.value.edit().putString("pin_code", "1234").commit()
        sec.v<View>(R.id.rowPin).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        TestApp.waitFor("the PIN deleted") { ShadowToast.getTextOfLatestToast() == "ПИН-код удалён" }
        // Deleting removes the key entirely rather than blanking it.
        assertTrue(!TestApp.store().prefs.value.contains("pin_code"))

        // The new password is what login fills in next time.
        assertEquals("newsecret", TestApp.store().prefs.value.getString("saved_password", null))
    }

    @Test
    fun kontaktyEditsAContactAndAddsAndEditsALink() {
        // The phone is seeded before opening, so the first load shows it.
        me.phone = "+79990000000"
        val kon = open(KontaktyActivity::class.java)
        TestApp.waitFor("the contacts") { text(kon, R.id.tv_phone) == "+79990000000" }
        kon.v<View>(R.id.row_phone).performClick()
        answerDialog("+79991112233")
        TestApp.waitFor("the saved phone") { text(kon, R.id.tv_phone) == "+79991112233" }
        assertEquals("+79991112233", me.phone)

        kon.v<View>(R.id.btn_add_contact_link).performClick()
        answerDialog("example.com/ivan")
        val links = kon.v<android.widget.LinearLayout>(R.id.ll_links_container)
        // Both the single row and the toast are awaited, so the click below finds the saved link.
        TestApp.waitFor("the new link") { links.childCount == 1 && ShadowToast.getTextOfLatestToast() == "Ссылка сохранена" }
        // Clicking a shown link opens its edit dialog.
        links.getChildAt(0).performClick()
        answerDialog("example.com/petrov")
        // The edit replaces the link rather than adding a second one.
        TestApp.waitFor("the edited link") { server.data().linksOf(me.id).map { it.url } == listOf("example.com/petrov") }
        // If the child is not a TextView, as? gives null and its toString() is "null", so the
        // check fails instead of throwing.
        TestApp.waitFor("the link shown") { links.childCount == 1 && (links.getChildAt(0) as? TextView)?.text.toString().contains("petrov") }
    }
}
