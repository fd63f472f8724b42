/*
 * Robolectric tests that drive the chat list, a single chat and the reviews screen against a stub
 * server that each test starts fresh and stops afterwards. Each test seeds the server's data
 * directly, builds the screen, waits until the RecyclerView shows the expected rows, then clicks,
 * refreshes or scrolls and checks both the views and the server's stored records. `chatWithPetr`
 * seeds the shared starting state, and the `menu` and `refresh` helpers reach the popup listener
 * and the swipe listener without touch gestures.
 */
package ru.cynorio.app.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import ru.cynorio.app.R
import ru.cynorio.app.TestApp
import ru.cynorio.app.edits
import ru.cynorio.app.texts
import ru.cynorio.app.v
import ru.cynorio.app.ui.chat.ChatActivity
import ru.cynorio.app.ui.chat.MessagesActivity
import ru.cynorio.app.ui.otziv.OtzivyActivity
import stubserver.StubData
import stubserver.StubServer
import java.time.LocalDateTime

/** J28–J30: the chat list, a chat, and the reviews screen. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        // Every test gets its own server, so records seeded here never leak into another test;
        // `stop` in the `@After` method shuts it down.
        server = TestApp.startServer()
    }

    @After
    fun stop() = server.stop()

    /** A chat between ivan (signed in) and petr holding one message from petr. */
    private fun chatWithPetr(): Pair<StubData.User, StubData.User> {
        // The signed-in user comes from `TestApp`, and petr is registered alongside so the chat
        // has two distinct accounts.
        val me = TestApp.signedIn(server)
        val petr = server.data().register("petr", "secret", "petr@example.org", "Сидоров", "Пётр")
        // The chat links the two accounts by `akkId`, not by user id, and takes a fresh id from
        // the stub's counter.
        val chat = StubData.Chat().apply { id = server.data().nextId(); akkA = me.akkId; akkB = petr.akkId }
        server.data().chats[chat.id] = chat
        server.data().messages += StubData.Message().apply {
            id = server.data().nextId(); chatId = chat.id; fromAkk = petr.akkId; fromUser = petr.id
            // Petr's message is the only one, so a fresh chat screen shows exactly one row.
            text = "Привет"; created = LocalDateTime.now()
        }
        return me to petr
    }

    @Test
    fun messagesListShowsChatsAndARowOpensTheChat() {
        val (me, petr) = chatWithPetr()
        server.data().messages += StubData.Message().apply {
            // `single()` holds because `chatWithPetr` creates exactly one chat.
            id = server.data().nextId(); chatId = server.data().chats.keys.single(); fromAkk = me.akkId; fromUser = me.id
            // One second later than petr's message, so mine is the newest and becomes the row's
            // last message.
            text = "Как дела?"; created = LocalDateTime.now().plusSeconds(1)
        }
        val list = Robolectric.buildActivity(MessagesActivity::class.java).setup().get()
        val recycler = list.v<RecyclerView>(R.id.recycler_chats)
        TestApp.waitFor("the chat row") { recycler.childCount == 1 }
        assertTrue(texts(recycler.getChildAt(0)).contains("Сидоров Пётр"))
        // The last message is mine, so it is marked sent.
        assertTrue(texts(recycler.getChildAt(0)).contains(">>>  Как дела?"))

        recycler.getChildAt(0).performClick()
        val chat = TestApp.nextScreen(list)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat is opened toward the other party, so `sendId` carries petr's account id, not
        // mine.
        assertEquals(petr.akkId, chat.getStringExtra("sendId"))
        assertEquals("Сидоров Пётр", chat.getStringExtra("fio"))
    }

    @Test
    fun chatShowsMessagesRefreshesAndSendsButNotAnEmptyOne() {
        val (_, petr) = chatWithPetr()
        // The chat id is read back from the stub because `chatWithPetr` does not return it.
        val cid = server.data().chats.keys.single()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent()
            .putExtra("chatId", cid).putExtra("sendId", petr.akkId).putExtra("fio", "Сидоров Пётр")).setup().get()
        val recycler = chat.v<RecyclerView>(R.id.recycler_messages)
        assertEquals("Сидоров Пётр", chat.v<TextView>(R.id.tv_title).text.toString())
        TestApp.waitFor("the message") { recycler.childCount == 1 }
        assertTrue(texts(recycler).contains("Привет"))

        // A message petr writes meanwhile shows after pulling the list down.
        server.data().messages += StubData.Message().apply {
            id = server.data().nextId(); chatId = cid; fromAkk = petr.akkId; fromUser = petr.id
            text = "Ты тут?"; created = LocalDateTime.now()
        }
        // Petr's new message sits only on the server until this refresh reloads the list, so the
        // count goes from 1 to 2.
        refresh(chat.v(R.id.swipeRefresh))
        TestApp.waitFor("the newer message") { recycler.childCount == 2 }

        chat.v<View>(R.id.btn_send).performClick()
        TestApp.waitFor("the send button's work") { true }
        // Pressing send with an empty field must store nothing: the count stays at petr's two
        // messages.
        assertEquals(2, server.data().messages.size)

        chat.v<EditText>(R.id.et_message).setText("Да, здесь")
        chat.v<View>(R.id.btn_send).performClick()
        TestApp.waitFor("the sent message") { recycler.childCount == 3 }
        assertTrue(texts(recycler).contains("Да, здесь"))
        // The stored text is URL-decoded before comparing, so this checks the typed words arrive
        // intact after encoding.
        assertEquals("Да, здесь", java.net.URLDecoder.decode(server.data().messages.last().text, "UTF-8"))
        // A successful send clears the input field.
        assertEquals("", chat.v<EditText>(R.id.et_message).text.toString())
    }

    @Test
    fun reviewsFilterReplyDeleteAndEdit() {
        val (me, petr) = chatWithPetr()
        // Petr's review of my card, kept to check which review survives the delete and to read its
        // reply later.
        val about = server.data().addReview(server.data().card(me.akkId), petr.id, "5", "good", "Отличный человек")
        // My review of petr's card; the «Мои» filter shows this one first.
        server.data().addReview(server.data().card(petr.akkId), me.id, "2", "baad", "Опоздал")
        val screen = Robolectric.buildActivity(OtzivyActivity::class.java).setup().get()
        val recycler = screen.v<RecyclerView>(R.id.recycler_otzivy)
        // "Мои" first: the review I wrote; edit only tells, delete removes it.
        TestApp.waitFor("my review") { recycler.childCount == 1 && texts(recycler).contains("Опоздал") }
        // The own page opens with «Мои» highlighted.
        assertEquals(screen.getColor(R.color.green), screen.v<MaterialButton>(R.id.btn_filter_all).backgroundTintList!!.defaultColor)
        // The menu on my own review offers «Изменить», which only shows a notice and changes no
        // data.
        menu(recycler, "Изменить")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The toast appears after the positive dialog button runs, so the test waits for it before
        // reading its text.
        TestApp.waitFor("the notice") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Редактирование в разработке. Удалите и создайте отзыв заново.", ShadowToast.getTextOfLatestToast())
        menu(recycler, "Удалить")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the review gone") { recycler.childCount == 0 }
        // Deleting my review leaves only petr's review about me on the server.
        assertEquals(listOf(about), server.data().reviews)

        // "Обо мне": the review about me, which can be answered.
        screen.v<TextView>(R.id.btn_filter_good).also { assertEquals("Обо мне", it.text.toString()) }.performClick()
        // The «Обо мне» filter swaps the list to the review written about me.
        TestApp.waitFor("the review about me") { recycler.childCount == 1 && texts(recycler).contains("Отличный человек") }
        recycler.getChildAt(0).v<View>(R.id.btnReply).performClick()
        val reply = ShadowDialog.getLatestDialog() as AlertDialog
        // The reply dialog's first EditText takes the answer text.
        edits(reply.window!!.decorView).first().setText("Спасибо")
        reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.waitFor("the reply") { texts(recycler).any { it.contains("Спасибо") } }
        // The reply is stored on the review record itself, URL-decoded here like the chat text.
        assertEquals("Спасибо", java.net.URLDecoder.decode(about.otvet, "UTF-8"))

        // The list's end asks for more, and a pull to refresh comes before that page: once the
        // refresh is back, neither progress shows.
        RecyclerView::class.java.getDeclaredMethod("dispatchOnScrolled", Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(recycler, 0, 1)
        // The one-pixel scroll dispatched just above makes the screen ask for the next page, so
        // its bottom progress bar shows.
        assertEquals(View.VISIBLE, screen.v<View>(R.id.progressBar2).visibility)
        refresh(screen.v(R.id.swipeRefresh))
        TestApp.waitFor("the refresh") { !screen.v<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing }
        // After the refresh completes, the bottom progress bar is hidden again even though the
        // page request came first.
        assertEquals(View.GONE, screen.v<View>(R.id.progressBar2).visibility)
    }

    /**
     * Opens the first row's edit menu and fires the item whose title matches `item`; `single`
     * fails if no item or several items carry that title.
     */
    private fun menu(recycler: RecyclerView, item: String) {
        recycler.getChildAt(0).v<View>(R.id.btnReplyEdit).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        val chosen = (0 until menu.size()).map { menu.getItem(it) }.single { it.title.toString() == item }
        // The chosen item goes straight to the popup's click listener, just as a tap on it would.
        org.robolectric.Shadows.shadowOf(popup).onMenuItemClickListener.onMenuItemClick(chosen)
        // The condition is already true, so this wait only gives the item's queued work a chance
        // to run before callers read the latest dialog.
        TestApp.waitFor("the dialog") { true }
    }

    /**
     * Runs the layout's refresh listener, read from its private `mListener` field, so the screen
     * reloads as on a pull-down without simulating a gesture.
     */
    private fun refresh(swipe: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
