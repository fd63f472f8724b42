/*
 * Drives the sign-in screens against the replacement server: password login, registration through
 * profile, emailed code, PIN and login choice, password restore, and setting and entering the PIN.
 * Each test seeds users straight into the server's data and reads results back from it, from the
 * session store, and from toasts and views. Each screen here is built on its own, so a result that
 * one screen returns to another is delivered by hand. PIN pads are pressed through key, which
 * looks up key_0 to key_9 by name. Firebase is prepared before each test so that login's
 * push-token step has components to call.
 */
package ru.cynorio.app.jobs

import android.app.Activity
import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.provider.Settings
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import ru.cynorio.app.ui.auth.EnterPinActivity
import ru.cynorio.app.ui.auth.LoginActivity
import ru.cynorio.app.ui.auth.RegisterActivity
import ru.cynorio.app.ui.auth.RestorePasswordActivity
import ru.cynorio.app.ui.auth.SetPinActivity
import ru.cynorio.app.ui.main.MainActivity
import stubserver.StubServer
import unnamed.LoginViewModel
import unnamed.onTokenTask

/** J2–J6: login, registration, restore, setting and entering the PIN. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        // The server starts before any screen so the app's addresses point at it; Firebase is set
        // up next, before the login screen asks for a token.
        server = TestApp.startServer()
        firebase()
    }

    /**
     * What a device build gets from the merged library manifests and google-services values: the
     * messaging components and a default FirebaseApp. Google's side is not there, so the token
     * task login asks for fails, and the tests hand the token in as FCM's finished task instead.
     */
    private fun firebase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Firebase finds its component registrars through the metadata of
        // ComponentDiscoveryService; registering the service with one entry per registrar makes
        // the messaging and installations components available.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                for (registrar in listOf(FirebaseMessagingRegistrar::class.java, FirebaseInstallationsRegistrar::class.java)) {
                    putString("com.google.firebase.components:" + registrar.name, "com.google.firebase.components.ComponentRegistrar")
                }
            }
        })
        // Skips initialization when a default app already exists, since initializing it twice
        // throws.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("cynorio").setApiKey("AIzaStandIn").setGcmSenderId("1").build())
        }
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun loginOpensMainSavesTheSessionAndSendsThePushToken() {
        val user = server.data().register("ivan", "secret", "ivan@example.org", "Петров", "Иван")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.et_login, "ivan")
        type(login, R.id.et_password, "secret")
        click(login, R.id.btn_login)

        // nextScreen waits for the login request to answer before main is started.
        assertEquals(MainActivity::class.java.name, TestApp.nextScreen(login).component!!.className)
        // The session store's first value is the one login has just saved.
        assertEquals(user.id, runBlocking { TestApp.store().sessionFlow.first() }.myId)
        // FCM hands its token over as a completed task (README: no Firebase project here).
        (login.viewModel.value as LoginViewModel).onTokenTask(Tasks.forResult("fcm-token-1"))
        // The token reaches the server through background work, so it is polled rather than
        // checked at once.
        TestApp.waitFor("the push token on the server") { user.pushTokens.containsValue("fcm-token-1") }
    }

    @Test
    fun wrongPasswordOrEmptyFieldShowsTheServersRefusal() {
        server.data().register("ivan", "secret", "ivan@example.org", "Петров", "Иван")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.et_login, "ivan")
        type(login, R.id.et_password, "wrong")
        click(login, R.id.btn_login)
        val error = login.findViewById<TextView>(R.id.tv_error)!!
        TestApp.waitFor("the error") { error.visibility == View.VISIBLE }
        assertEquals("Неверный логин или пароль", error.text.toString())

        // The screen checks no field itself: an empty password goes to the server, which refuses it.
        type(login, R.id.et_password, "")
        click(login, R.id.btn_login)
        TestApp.waitFor("the error again") { error.visibility == View.VISIBLE }
        // Neither refused try started a screen; nothing has been taken from the started list yet,
        // so null means none at all.
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun registrationGoesFromProfileThroughCodeAndPinToLoginAndLicence() {
        server.data().register("ivan", "secret", "ivan@example.org", "Петров", "Иван")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.btn_register)
        // Built from the very intent login started, so the registration screen gets whatever
        // extras login passed.
        val reg = Robolectric.buildActivity(RegisterActivity::class.java, TestApp.nextScreen(login)).setup().get()

        // The gallery answers GetContent with a picture's content Uri.
        click(reg, R.id.btn_gallery)
        val pick = shadowOf(reg).nextStartedActivityForResult.intent
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A1")
        // A real 8×8 PNG encoded with ImageIO, so the screen can decode the picked picture.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The shadow resolver returns these bytes whenever the screen opens the content Uri.
        shadowOf(reg.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(reg).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        type(reg, R.id.et_imya, "Анна")
        type(reg, R.id.et_familiya, "Смирнова")
        type(reg, R.id.et_otchestvo, "Петровна")
        type(reg, R.id.et_gorod, "Казань")
        type(reg, R.id.et_phone, "79001234567")
        type(reg, R.id.et_email, "anna@example.org")
        // The typed digits 05031990 are reformatted by the field into day.month.year, and the
        // server later receives 1990-03-05.
        type(reg, R.id.et_birth_date, "05031990")
        assertEquals("05.03.1990", reg.findViewById<TextView>(R.id.et_birth_date)!!.text.toString())
        click(reg, R.id.btn_register_finish)
        // The code step is reached when the screen shows ll_register_fields after the server
        // accepts the profile.
        TestApp.waitFor("the code step") { reg.findViewById<View>(R.id.ll_register_fields)!!.visibility == View.VISIBLE }
        val anna = server.data().userByEmail("anna@example.org")
        assertEquals("1990-03-05", anna.birthDate)
        // A non-empty avatar shows that the picked picture was uploaded with the profile.
        assertTrue(anna.avatar.isNotEmpty())

        // The code is read from the server's data for this address.
        type(reg, R.id.et_code, server.data().code("anna@example.org"))
        click(reg, R.id.btn_next)
        var pinRequest: Intent? = null
        // Started intents are logged for results too (the login screen's start of this one among
        // them), so the PIN screen's request is picked out by its class.
        TestApp.waitFor("the PIN screen") {
            // Each poll removes one logged request; a request for another class yields null
            // through takeIf, is dropped, and the next poll looks at the one after it.
            shadowOf(reg).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == SetPinActivity::class.java.name }.also { pinRequest = it } != null
        }
        val pin = Robolectric.buildActivity(SetPinActivity::class.java, pinRequest).setup().get()
        "11111111".forEach { key(pin, it) }
        // Eight digits are the PIN entered twice alike, 1111 and 1111, which sets a successful
        // result.
        assertEquals(Activity.RESULT_OK, shadowOf(pin).resultCode)
        // The PIN screen was built on its own, so its result is handed to the registration screen
        // by hand, against the same request intent.
        shadowOf(reg).receiveResult(pinRequest, Activity.RESULT_OK, null)
        TestApp.waitFor("the login step") { reg.findViewById<View>(R.id.ll_actions)!!.visibility == View.VISIBLE }

        type(reg, R.id.et_login, "ivan")
        type(reg, R.id.et_password, "pass1")
        type(reg, R.id.et_password_confirm, "pass1")
        click(reg, R.id.btn_submit)
        // The seeded user already holds this login, so the server refuses it and the screen stays
        // on the login step.
        TestApp.waitFor("the taken-login toast") { ShadowToast.getTextOfLatestToast() == "Попробуйте другой логин" }
        // Only the login is retyped; the passwords typed before stay in their fields.
        type(reg, R.id.et_login, "anna")
        click(reg, R.id.btn_submit)
        TestApp.waitFor("the account's login") { anna.login == "anna" }
        assertEquals("pass1", anna.password)
        TestApp.waitFor("the licence") {
            // getLatestDialog is null until a dialog shows, so every step is null-safe; the
            // licence is recognised by the first line of its message.
            val text = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text
            text != null && text.startsWith("Лицензионное соглашение CynoRio.\n")
        }
    }

    @Test
    fun restoreByEmailCodeSetsANewLoginAndPasswordThatLogIn() {
        val olga = server.data().register("olga", "old", "olga@example.org", "Иванова", "Ольга")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.btn_login_back)
        val restore = Robolectric.buildActivity(RestorePasswordActivity::class.java, TestApp.nextScreen(login)).setup().get()
        type(restore, R.id.et_email, "olga@example.org")
        click(restore, R.id.btn_send_code)
        TestApp.waitFor("the code step") { restore.findViewById<View>(R.id.ll_restore_fields)!!.visibility == View.VISIBLE }
        // A wrong code is refused and the screen stays at the code step.
        type(restore, R.id.et_code, "000000")
        click(restore, R.id.btn_confirm)
        val loginField = restore.findViewById<TextView>(R.id.et_login)!!
        TestApp.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Пустой ответ сервера" }
        // The login field stays empty after a wrong code, which shows the screen did not move past
        // the code step.
        assertEquals("", loginField.text.toString())
        type(restore, R.id.et_code, server.data().code("olga@example.org"))
        click(restore, R.id.btn_confirm)
        // The code check answers with the account's login, which fills the field.
        TestApp.waitFor("the new login step") { loginField.text.toString() == "olga" }
        type(restore, R.id.et_login, "olga2")
        type(restore, R.id.et_password, "new")
        type(restore, R.id.et_password_confirm, "new")
        click(restore, R.id.btn_submit)
        // The screen closes itself once the new login and password are saved.
        TestApp.waitFor("the screen to close") { restore.isFinishing }
        assertEquals("Логин и пароль сохранены", ShadowToast.getTextOfLatestToast())
        assertEquals("new", olga.password)

        // A fresh login screen reaching main with the new login and password shows the server
        // stored both changes.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(again, R.id.et_login, "olga2")
        type(again, R.id.et_password, "new")
        click(again, R.id.btn_login)
        assertEquals(MainActivity::class.java.name, TestApp.nextScreen(again).component!!.className)
    }

    @Test
    fun pinIsSetOnlyWhenEnteredTwiceAlike() {
        val pin = Robolectric.buildActivity(SetPinActivity::class.java).setup().get()
        val title = pin.findViewById<TextView>(R.id.tv_title)!!
        "1234".forEach { key(pin, it) }
        // Four digits complete the first entry and switch the title to the repeat prompt.
        assertEquals("Повторите ПИН-код", title.text.toString())
        "1235".forEach { key(pin, it) }
        // 1235 differs from 1234, so the screen shows the mismatch toast and starts over at the
        // first prompt.
        assertEquals("Значения не совпадают!", ShadowToast.getTextOfLatestToast())
        assertEquals("Установите ПИН-код", title.text.toString())

        "12341234".forEach { key(pin, it) }
        // Now 1234 is entered and then repeated alike, so it is saved under pin_code in the
        // store's prefs and the screen finishes.
        assertEquals("ПИН-код установлен", ShadowToast.getTextOfLatestToast())
        assertEquals("1234", TestApp.store().prefs.value.getString("pin_code", null))
        assertTrue(pin.isFinishing)
    }

    @Test
    fun pinUnlocksAfterAWrongTryAndADeletedDigitAndLeavesForPasswordLogin() {
        TestApp.signedIn(server)
        // Saved under the same prefs key the PIN screen writes, with commit() so it is stored
        // before the unlock screen reads it.
        TestApp.store().prefs.value.edit().putString("pin_code", "1234").commit()
        val unlock = Robolectric.buildActivity(EnterPinActivity::class.java).setup().get()
        "1235".forEach { key(unlock, it) }
        val error = unlock.findViewById<TextView>(R.id.tv_error)!!
        // The fourth digit triggers the check, so the error shows right away with no waiting.
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Введён неверный код!", error.text.toString())

        "129".forEach { key(unlock, it) }
        // After 129 the delete key drops the 9, leaving 12; the following 34 completes 1234, the
        // saved PIN.
        click(unlock, R.id.key_delete)
        "34".forEach { key(unlock, it) }
        // The wrong try did not lock the pad: the correct entry still opens main.
        assertEquals(MainActivity::class.java.name, TestApp.nextScreen(unlock).component!!.className)

        val other = Robolectric.buildActivity(EnterPinActivity::class.java).setup().get()
        val toolbar = other.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The first ImageButton child of the toolbar leads away from the PIN to password login.
        assertEquals(LoginActivity::class.java.name, TestApp.nextScreen(other).component!!.className)
    }

    private fun type(activity: Activity, id: Int, text: String) {
        // Sets the text directly, without key events; text watchers still see the change.
        activity.findViewById<TextView>(id)!!.text = text
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
    }

    /** Presses a PIN pad key, as key_0..key_9 are named in both PIN layouts. */
    private fun key(activity: Activity, digit: Char) {
        // getIdentifier finds the id by name, so the same helper serves both PIN layouts; an
        // unknown name gives 0, and findViewById then fails the !!.
        click(activity, activity.resources.getIdentifier("key_$digit", "id", activity.packageName))
    }
}
