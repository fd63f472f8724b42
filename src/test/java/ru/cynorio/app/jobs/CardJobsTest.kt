/*
 * Drives a person's card, the generic card and the three card redirects against the replacement
 * server. Each action is tapped on the screen and then checked both on the views and on the
 * server's records of friends, blocks, complaints and photos. Screens that a card opens are read
 * with nextScreen, which consumes started intents in order. The generic card is reached the way
 * callers reach it, through a redirect screen. Popup menu items are picked by item id through the
 * popup's click listener.
 */
package ru.cynorio.app.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.robolectric.shadows.ShadowDialog
import ru.cynorio.app.ui.profile.DrugCardActivity
import ru.cynorio.app.ui.profile.GenericCardActivity
import ru.cynorio.app.ui.profile.KompanyCardActivity
import ru.cynorio.app.ui.profile.MestoCardActivity
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import ru.cynorio.app.R
import ru.cynorio.app.TestApp
import ru.cynorio.app.TestApp.nextScreen
import ru.cynorio.app.TestApp.waitFor
import ru.cynorio.app.loaded
import ru.cynorio.app.ui.chat.ChatActivity
import ru.cynorio.app.ui.otziv.OtzivyActivity
import ru.cynorio.app.ui.photo.PhotoGalleryActivity
import ru.cynorio.app.ui.profile.UserCardActivity
import stubserver.StubServer

/** J20–J22: a person's card, the generic card and the three redirects. */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestApp.startServer()
        // Roots are cleared so this test's screens share files from their own cache directory.
        TestApp.forgetFileProviderRoots()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun userCardShowsThePersonAndItsActionsReachTheServer() {
        val me = TestApp.signedIn(server)
        val petr = server.data().register("petr", "secret", "petr@example.org", "Сидоров", "Пётр")
        // As an event row opens it (ActionHandler kind 3).
        val intent = Intent(ApplicationProvider.getApplicationContext(), UserCardActivity::class.java)
            .putExtra("userId", petr.id)
        // The card is opened by the person's id, while the friends, blocks and chat below are
        // keyed by akkId.
        val card = Robolectric.buildActivity(UserCardActivity::class.java, intent).setup().get()
        val friend = card.findViewById<Button>(R.id.btn_friend)!!
        // userCard becomes non-null once the card's load has answered; the texts are read after
        // that.
        waitFor("the card") { card.userCard != null }
        assertEquals("petr", card.binding.loginText.text.toString())
        assertTrue(card.binding.fioText.text.contains("Пётр"))
        // The QR image comes from the site URL setting, here the server, which draws it.
        waitFor("the QR image") { loaded(card.findViewById<ImageView>(R.id.iv_qr)!!) }

        friend.performClick()
        // The same button toggles: the first click adds the friend and turns its text to the
        // remove label, and the second click removes the friend.
        waitFor("the friend added") { friend.text == "Из друзей" }
        assertTrue(server.data().users[me.id]!!.friends.contains(petr.akkId))
        assertEquals("Друг добавлен", ShadowToast.getTextOfLatestToast())
        friend.performClick()
        waitFor("the friend removed") { friend.text == "В друзья" }
        assertTrue(server.data().users[me.id]!!.friends.isEmpty())

        // Menu item 2 toggles blocking, so two picks block and then unblock; item 1 sends a
        // complaint. Both are item ids, not positions.
        menu(card, 2)
        waitFor("the block") { card.userCard?.isBlocked == true }
        assertTrue(server.data().users[me.id]!!.blocked.contains(petr.akkId))
        menu(card, 2)
        waitFor("the unblock") { card.userCard?.isBlocked == false }
        assertTrue(server.data().users[me.id]!!.blocked.isEmpty())
        menu(card, 1)
        waitFor("the complaint") { server.data().complaints.size == 1 }
        waitFor("its toast") { ShadowToast.getTextOfLatestToast() == "Жалоба отправлена" }

        card.findViewById<Button>(R.id.btn_write)!!.performClick()
        // Started intents are consumed in order, so each nextScreen returns the screen the latest
        // click opened.
        val chat = nextScreen(card)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(petr.akkId, chat.getStringExtra("sendId"))
        card.findViewById<Button>(R.id.btn_share)!!.performClick()
        // The share click starts a chooser, whose EXTRA_INTENT holds the send intent carrying the
        // link.
        val share = nextScreen(card).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared link is built from the person's id, not the akkId.
        assertEquals("https://reviews-portal.example/user${petr.id}", share.getStringExtra(Intent.EXTRA_TEXT))
        card.findViewById<android.view.View>(R.id.ll_otzivy)!!.performClick()
        val reviews = nextScreen(card)
        assertEquals(OtzivyActivity::class.java.name, reviews.component!!.className)
        // The reviews screen receives the person's id under myId, and the gallery below receives
        // that same id under akkId.
        assertEquals(petr.id, reviews.getStringExtra("myId"))
        card.findViewById<android.view.View>(R.id.ll_photos)!!.performClick()
        val photos = nextScreen(card)
        assertEquals(PhotoGalleryActivity::class.java.name, photos.component!!.className)
        assertEquals(petr.id, photos.getStringExtra("akkId"))
        // canEdit is read with a default of true, so this passes only if the card set it to false.
        assertTrue(!photos.getBooleanExtra("canEdit", true))
    }

    @Test
    fun userCardWithoutIdSaysSoAndCloses() {
        TestApp.signedIn(server)
        val intent = Intent(ApplicationProvider.getApplicationContext(), UserCardActivity::class.java)
        val card = Robolectric.buildActivity(UserCardActivity::class.java, intent).setup().get()
        // Checked straight after setup: with no userId extra, the screen shows the toast and
        // finishes during creation.
        assertEquals("Пользователь не найден", ShadowToast.getTextOfLatestToast())
        assertTrue(card.isFinishing)
    }

    @Test
    fun genericCardForPersonPlaceAndCompanyAndItsActions() {
        val me = TestApp.signedIn(server)
        val petr = server.data().register("petr", "secret", "petr@example.org", "Сидоров", "Пётр")
        // Cards are made on the server, owned by the signed-in user and named in place, so the
        // generic card loads them by id.
        val place = server.data().newCard("mesto", me.id).apply { naimen = "Кафе Ромашка" }
        val company = server.data().newCard("kompany", me.id).apply { naimen = "ООО Ромашка"; sfera = "Цветы" }
        assertTrue(generic(MestoCardActivity.mestoIntent(context(), place.id)).binding.title.text.contains("Кафе Ромашка"))
        assertTrue(generic(KompanyCardActivity.kompanyIntent(context(), company.id)).binding.title.text.contains("ООО Ромашка"))

        // The person's card is opened here by akkId, unlike UserCardActivity above, which took the
        // id.
        val card = generic(DrugCardActivity.drugIntent(context(), petr.akkId))
        assertTrue(card.binding.title.text.contains("Пётр"))
        waitFor("the QR image") { loaded(card.binding.qrCode) }
        card.binding.qrCode.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        card.findViewById<Button>(R.id.btn_friend)!!.performClick()
        // Once the friend is added, the generic card's friend button shows its own remove label,
        // different from the person's card.
        waitFor("the friend added") { card.binding.friendButton.text == "Удалить" }
        assertTrue(server.data().users[me.id]!!.friends.contains(petr.akkId))
        // Item ids mean the same here as on the person's card: 2 blocks and 1 complains.
        genericMenu(card, 2)
        waitFor("the block") { server.data().users[me.id]!!.blocked.contains(petr.akkId) }
        genericMenu(card, 1)
        waitFor("the complaint") { server.data().complaints.size == 1 }
        card.findViewById<Button>(R.id.btn_write)!!.performClick()
        assertEquals(petr.akkId, nextScreen(card).getStringExtra("sendId"))

        // The photos row opens the card's gallery; a photo picked there goes through the rotate preview.
        card.findViewById<android.view.View>(R.id.ll_photos)!!.performClick()
        // Built from the intent the photos row started, so the gallery gets the card's own extras.
        val gallery = Robolectric.buildActivity(PhotoGalleryActivity::class.java, nextScreen(card)).setup().get()
        // The add button opens a choice dialog; the item at position 1 is the one that starts the
        // picker answered below.
        gallery.findViewById<android.view.View>(R.id.fab)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // A real 8×8 PNG in the gallery's cache directory, so the picked file decodes for the
        // preview.
        val picture = File(gallery.cacheDir, "flower.png").also {
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it)
        }
        val request = shadowOf(gallery).nextStartedActivityForResult
        shadowOf(gallery).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Idling lets the result's posted work show the preview fragment before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        val preview = gallery.supportFragmentManager.findFragmentByTag("photo_preview")!!
        preview.requireView().findViewById<android.view.View>(R.id.confirm_button)!!.performClick()
        // Confirming the preview uploads the photo, which the server counts under the person's
        // akkId.
        waitFor("the photo") { server.data().photoCount(petr.akkId) == 1 }
    }

    @Test
    fun theThreeCardScreensOpenTheGenericCardForTheirType() {
        // Each redirect screen is paired with the type it must pass on; all three get the same id,
        // 5.
        for ((opener, type) in listOf(DrugCardActivity.drugIntent(context(), "5") to "DRUG",
                MestoCardActivity.mestoIntent(context(), "5") to "MESTO",
                KompanyCardActivity.kompanyIntent(context(), "5") to "KOMPANY")) {
            // The redirect's class comes from the opener's component, so each screen is built from
            // the exact intent its helper made.
            val redirect = Robolectric.buildActivity(Class.forName(opener.component!!.className) as Class<Activity>, opener).setup().get()
            // Read without waiting: the redirect starts the generic card and finishes during
            // setup.
            val next = shadowOf(redirect).nextStartedActivity
            assertEquals(GenericCardActivity::class.java.name, next.component!!.className)
            assertEquals(type, next.getStringExtra("type"))
            assertEquals("5", next.getStringExtra("kartId"))
            assertTrue(redirect.isFinishing)
        }
    }

    private fun context(): Context = ApplicationProvider.getApplicationContext()

    /** Follows a card screen's redirect and opens the generic card it names, waiting for its load. */
    private fun generic(opener: Intent): GenericCardActivity {
        // setup() runs the redirect, and its started intent is then used to build the generic card
        // itself.
        val redirect = Robolectric.buildActivity(Class.forName(opener.component!!.className) as Class<Activity>, opener).setup().get()
        val card = Robolectric.buildActivity(GenericCardActivity::class.java, nextScreen(redirect)).setup().get()
        // Returns only after the view model's card has loaded, so callers can read the bound views
        // at once.
        waitFor("the card") { card.getViewModel().card.value != null }
        return card
    }

    private fun genericMenu(card: GenericCardActivity, item: Int) {
        card.findViewById<Button>(R.id.btn_more)!!.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener directly with the item found by its id.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /** Opens the card's menu and picks an item, as a tap on it would. */
    private fun menu(card: UserCardActivity, item: Int) {
        card.findViewById<Button>(R.id.btn_more)!!.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Same steps as genericMenu, for the person's card.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }
}
