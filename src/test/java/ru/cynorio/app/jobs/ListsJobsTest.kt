/*
 * Robolectric tests for the drawer's list screens: friends with an online filter, the blocked list
 * with its empty text, my own cards in three tabs, ratings with tabs and search, and the events
 * feed with refresh and paging. Each test signs in and registers petr and anna on a fresh stub
 * server, seeds that server's records, builds the screen, and waits for the list's rows, compared
 * by the name text of each row. Row clicks are checked by the next started intent's target class
 * and its id extra. `pause` advances the main looper where a screen delays its load.
 */
package ru.cynorio.app.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.cynorio.app.R
import ru.cynorio.app.TestApp
import ru.cynorio.app.texts
import ru.cynorio.app.v
import ru.cynorio.app.ui.events.EventsActivity
import ru.cynorio.app.ui.lists.BlockedActivity
import ru.cynorio.app.ui.lists.FriendsActivity
import ru.cynorio.app.ui.lists.MyListsActivity
import ru.cynorio.app.ui.lists.RatingsActivity
import ru.cynorio.app.ui.profile.GenericCardActivity
import ru.cynorio.app.ui.profile.KompanyCardActivity
import ru.cynorio.app.ui.profile.MestoCardActivity
import ru.cynorio.app.ui.profile.UserCardActivity
import stubserver.StubData
import stubserver.StubServer
import java.time.LocalDateTime

/** J23–J27: friends, blocked, my lists, ratings and the events feed, opened from the drawer. */
@RunWith(RobolectricTestRunner::class)
class ListsJobsTest {

    private lateinit var server: StubServer
    private lateinit var me: StubData.User
    private lateinit var petr: StubData.User
    private lateinit var anna: StubData.User

    @Before
    fun start() {
        // A fresh stub server and signed-in user for every test, plus two more users to fill the
        // lists.
        server = TestApp.startServer()
        me = TestApp.signedIn(server)
        petr = server.data().register("petr", "secret", "petr@example.org", "Сидоров", "Пётр")
        anna = server.data().register("anna", "secret", "anna@example.org", "Козлова", "Анна")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun friendsAllAndOnline() {
        // Friendship is stored as account ids on my user record.
        me.friends += listOf(petr.akkId, anna.akkId)
        // Only petr has a recent `lastSeen`, so only he passes the «Онлайн» filter.
        petr.lastSeen = LocalDateTime.now()
        val screen = Robolectric.buildActivity(FriendsActivity::class.java).setup().get()
        val rows = screen.v<RecyclerView>(R.id.recyclerView)
        TestApp.waitFor("both friends") { rowNames(rows) == listOf("Сидоров Пётр", "Козлова Анна") }

        screen.v<TextView>(R.id.btnOnline).also { assertEquals("Онлайн", it.text.toString()) }.performClick()
        TestApp.waitFor("the friend online") { rowNames(rows) == listOf("Сидоров Пётр") }
        rows.getChildAt(0).performClick()
        val card = TestApp.nextScreen(screen)
        assertEquals(GenericCardActivity::class.java.name, card.component!!.className)
        // A friend row opens the generic card with the friend's account id as `kartId`.
        assertEquals(petr.akkId, card.getStringExtra("kartId"))
    }

    @Test
    fun blockedListAndTheEmptyList() {
        // Built before anyone is blocked, so this screen shows its empty text.
        val empty = Robolectric.buildActivity(BlockedActivity::class.java).setup().get()
        TestApp.waitFor("the empty text") { empty.v<View>(R.id.tvEmpty).visibility == View.VISIBLE }
        assertEquals("Список пуст", empty.v<TextView>(R.id.tvEmpty).text.toString())

        // The second screen is built after petr is blocked, so its load sees him.
        me.blocked += petr.akkId
        val screen = Robolectric.buildActivity(BlockedActivity::class.java).setup().get()
        val rows = screen.v<RecyclerView>(R.id.recyclerView)
        TestApp.waitFor("the blocked user") { rowNames(rows) == listOf("Сидоров Пётр") }
        // With rows present, the empty text is hidden.
        assertEquals(View.GONE, screen.v<View>(R.id.tvEmpty).visibility)
        rows.getChildAt(0).performClick()
        assertEquals(petr.akkId, TestApp.nextScreen(screen).getStringExtra("kartId"))
    }

    @Test
    fun myListsThreeTabs() {
        // One card of each type, all made by me; each tab should show only its own type.
        server.data().newCard("drug", me.id).apply { familiya = "Орлов"; imya = "Олег" }
        val place = server.data().newCard("mesto", me.id).apply { naimen = "Кафе Уют" }
        server.data().newCard("kompany", me.id).apply { naimen = "ООО Ромашка" }
        val screen = Robolectric.buildActivity(MyListsActivity::class.java).setup().get()
        val rows = screen.v<RecyclerView>(R.id.recyclerView)
        // The first tab shows the person card, `btnAll` the company and `btnRight` the place.
        TestApp.waitFor("my people") { rowNames(rows) == listOf("Орлов Олег") }
        screen.v<View>(R.id.btnAll).performClick()
        TestApp.waitFor("my companies") { rowNames(rows) == listOf("ООО Ромашка") }
        screen.v<View>(R.id.btnRight).performClick()
        TestApp.waitFor("my places") { rowNames(rows) == listOf("Кафе Уют") }
        rows.getChildAt(0).performClick()
        val card = TestApp.nextScreen(screen)
        assertEquals(MestoCardActivity::class.java.name, card.component!!.className)
        // A place row opens the place card with the card id as the `id` extra.
        assertEquals(place.id, card.getStringExtra("id"))
    }

    @Test
    fun ratingsTabsAndSearch() {
        val komp = server.data().newCard("kompany", petr.id).apply { naimen = "ООО Ромашка" }
        // Petr's card is rated 5 and anna's 3, so with best first petr leads.
        server.data().addReview(server.data().card(petr.akkId), me.id, "5", "good", "Хорошо")
        server.data().addReview(server.data().card(anna.akkId), me.id, "3", "good", "Средне")
        val screen = Robolectric.buildActivity(RatingsActivity::class.java).setup().get()
        val rows = screen.v<RecyclerView>(R.id.recyclerView)
        // The ratings load after a short pause, and a search after typing pauses too.
        pause()
        TestApp.waitFor("people, best first") { rowNames(rows).take(2) == listOf("Сидоров Пётр", "Козлова Анна") }

        // The partial surname matches only anna, once the search's typing delay has passed.
        screen.v<EditText>(R.id.searchInput).setText("Козл")
        pause()
        TestApp.waitFor("the found person") { rowNames(rows) == listOf("Козлова Анна") }
        // The search is cleared before switching tabs, so the company tab lists without a filter.
        screen.v<EditText>(R.id.searchInput).setText("")
        screen.v<View>(R.id.btnAll).performClick()
        pause()
        TestApp.waitFor("the companies") { rowNames(rows) == listOf("ООО Ромашка") }
        rows.getChildAt(0).performClick()
        val card = TestApp.nextScreen(screen)
        assertEquals(KompanyCardActivity::class.java.name, card.component!!.className)
        assertEquals(komp.id, card.getStringExtra("id"))
    }

    @Test
    fun eventsFeedRefreshesAndARowOpensTheSender() {
        // An `SMS` event from petr to me; its title is what the row shows.
        server.data().addEvent(me.id, petr.id, "SMS", "1", "Новое сообщение", "Привет", "")
        val screen = Robolectric.buildActivity(EventsActivity::class.java).setup().get()
        val rows = screen.v<RecyclerView>(R.id.recycler_events)
        TestApp.waitFor("the event") { rows.childCount == 1 && texts(rows).contains("Новое сообщение") }

        server.data().addEvent(me.id, anna.id, "Otziv", "2", "Новый отзыв", "Хорошо", "5")
        val swipe = screen.v<SwipeRefreshLayout>(R.id.swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestApp.waitFor("both events, newest first") { rows.childCount == 2 && texts(rows.getChildAt(0)).contains("Новый отзыв") }
        // The next page is empty: the list stays as it is.
        screen.getViewModel().load(1)
        TestApp.waitFor("the next page") { screen.getViewModel().page == 1 }
        // An empty page keeps the two rows and leaves the bottom progress bar hidden.
        assertEquals(2, rows.childCount)
        assertEquals(View.GONE, screen.v<View>(R.id.progressBar2).visibility)

        // With newest first, row 1 is petr's older event, so it opens petr's user card.
        rows.getChildAt(1).performClick()
        val card = TestApp.nextScreen(screen)
        assertEquals(UserCardActivity::class.java.name, card.component!!.className)
        assertEquals(petr.id, card.getStringExtra("userId"))
    }

    /**
     * Advances the main looper's clock by two seconds, running the tasks that fall due, such as
     * delayed loads.
     */
    private fun pause() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

    /**
     * Reads `tvName` from each row on screen; the `!!` fails a test whose row lacks that view.
     */
    private fun rowNames(rows: RecyclerView): List<String> =
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvName)!!.text.toString() }
}
