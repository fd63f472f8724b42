/*
 * Drives MainActivity under Robolectric against a StubServer that each test starts fresh and stops
 * afterwards, with a user signed in before launch. Each test seeds the stub's data, launches the
 * screen through setup() and then polls with TestApp.waitFor for views that fill from the network.
 * The drawer only moves while frames() draws the window and advances the main looper's clock.
 * Screens opened elsewhere are checked through the intents read back from the shadow activity or
 * TestApp.nextScreen, not by running them.
 */
package ru.cynorio.app.jobs

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.cynorio.app.R
import ru.cynorio.app.TestApp
import ru.cynorio.app.v
import ru.cynorio.app.ui.create.CameraCaptureActivity
import ru.cynorio.app.ui.main.MainActivity
import ru.cynorio.app.ui.main.fragments.StarfieldView
import ru.cynorio.app.ui.profile.GenericCardActivity
import ru.cynorio.app.ui.profile.UserCardActivity
import ru.cynorio.app.ui.qr.QrScanActivity
import stubserver.StubServer
import unnamed.ListsFragment
import unnamed.MapFragment

/** J7–J9: the main screen the splash screen opens for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * This is a new server for every test, set in setUp before the test body runs and stopped in
     * tearDown.
     */
    private lateinit var server: StubServer

    @Before fun setUp() { server = TestApp.startServer() }
    @After fun tearDown() { server.stop() }

    /**
     * setup() takes the activity through create, start, resume and visible, so its layout and
     * first fragment exist when this returns.
     */
    private fun launchMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * single() fails unless exactly one ListsFragment is attached, so call this only while the
     * lists tab is showing; the !! fails if that layout has no R.id.list.
     */
    private fun list(main: MainActivity): RecyclerView =
        main.supportFragmentManager.fragments.filterIsInstance<ListsFragment>().single()
            .requireView().v<RecyclerView>(R.id.list)!!
    /** The drawer slides as the screen draws, which Robolectric does only when asked. */
    private fun frames(main: MainActivity) {
        // createBitmap throws on a zero width or height, so this relies on the window having been
        // laid out before it is called.
        val root = main.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Forty rounds of 20 ms give 800 ms of main-looper time, and each round draws first, so
        // the drawer's slide sees both a frame and time passing.
        repeat(40) {
            root.draw(canvas)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    @Test
    fun topOfMonthListRefreshesAndARowOpensItsCard() {
        // The user is signed in before launch, because this is the screen a signed-in user reaches
        // from the splash screen.
        val me = TestApp.signedIn(server)
        val data = server.data()
        // The card and its one review exist before launch, so the first load yields exactly one
        // row.
        val card = data.newCard("drug", me.id).apply { familiya = "Сидоров"; imya = "Пётр"; gorod = "Тула" }
        data.addReview(card, me.id, "5", "1", "Отлично")
        val main = launchMain().get()
        val rows = list(main)
        // The adapter fills asynchronously from the server, so the count is polled rather than
        // read once.
        TestApp.waitFor("the top list") { rows.adapter!!.itemCount == 1 }
        // Measuring and laying out by hand makes the RecyclerView create its child views; without
        // this, getChildAt(0) returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.getChildAt(0)
        // The row shows the surname then the first name, separated by one space: "Сидоров" and
        // "Пётр" give "Сидоров Пётр".
        assertEquals("Сидоров Пётр", row.v<TextView>(R.id.tvName).text.toString())

        // A second card reviewed after the start appears on a pull.
        val other = data.newCard("mesto", me.id).apply { naimen = "Парк"; gorod = "Тула" }
        data.addReview(other, me.id, "4", "1", "Хорошо")
        val swipe = main.v<SwipeRefreshLayout>(R.id.swipe)
        // The spinner is set on as the gesture would leave it, so seeing it off later shows that
        // the refresh work cleared it.
        swipe.isRefreshing = true
        // The pull gesture ends in the layout's refresh listener.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Both conditions are needed: two rows show that the reload ran, and the cleared spinner
        // shows that it finished.
        TestApp.waitFor("the refreshed list") { rows.adapter!!.itemCount == 2 && !swipe.isRefreshing }

        // The row is the first card's, so clicking its avatar must open that card and pass its id
        // under "kartId".
        row.v<View>(R.id.f2AccountItemLoAvatar).performClick()
        val opened = TestApp.nextScreen(main)
        assertEquals(GenericCardActivity::class.java.name, opened.component!!.className)
        assertEquals(card.id, opened.getStringExtra("kartId"))
    }

    @Test
    fun tabsHeaderButtonsDrawerAndPermission() {
        val me = TestApp.signedIn(server)
        val main = launchMain().get()
        // The launch asks for the notification permission, and for no other permission in the same
        // request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).lastRequestedPermission.requestedPermissions.single())

        // J8: the map tab shows the server's monitor page.
        main.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_map
        // The tab change posts a fragment transaction, and idling runs it, so the fragment list
        // then reflects the new tab.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single() also shows that the lists fragment was replaced rather than kept alongside the
        // map.
        val map = main.supportFragmentManager.fragments.single() as MapFragment
        val web = map.requireView().v<WebView>(R.id.webView)
        // The page lives on the site's host, which can't be had here, so only its address is seen.
        assertEquals("https://app.example/monitor.php", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        main.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_lists
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Returning to the lists tab leaves a ListsFragment as the only fragment again.
        assertTrue(main.supportFragmentManager.fragments.single() is ListsFragment)

        val drawer = main.binding.drawerLayout as DrawerLayout
        // The first top action opens the drawer; without frames() the slide would not advance and
        // isDrawerOpen would stay false.
        main.v<View>(R.id.iv_top_action_1).performClick()
        frames(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        main.v<View>(R.id.iv_top_action_2).performClick()
        // nextStartedActivity consumes the intent it returns, so each check sees only the screen
        // started by the click just before it.
        assertEquals(QrScanActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.v<View>(R.id.iv_top_action_3).performClick()
        assertEquals(CameraCaptureActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val nav = main.v<NavigationView>(R.id.nav_view)
        val header = nav.getHeaderView(0)
        // The header fills asynchronously, so the wait is on the user's id appearing before the
        // name is checked.
        TestApp.waitFor("the drawer header") { header.v<TextView>(R.id.uidTv).text.toString() == me.id }
        assertEquals("ivan", header.v<TextView>(R.id.nameTv).text.toString())

        // Pressing the manage item shows the section that groups the screens checked below.
        nav.menu.performIdentifierAction(R.id.drawer_manage, 0)
        assertTrue(nav.menu.findItem(R.id.drawer_manage_section).isVisible)
        // These screens are compared by simple class name. substringAfterLast('.') turns
        // ".ui.profile.KabinetActivity" into "KabinetActivity" whether or not shortClassName keeps
        // the package.
        val screens = mapOf(
            R.id.drawer_cabinet to "KabinetActivity", R.id.drawer_messages to "MessagesActivity",
            R.id.drawer_friends to "FriendsActivity", R.id.drawer_my_lists to "MyListsActivity",
            R.id.drawer_ratings to "RatingsActivity", R.id.drawer_otzivy to "OtzivyActivity",
            R.id.drawer_events to "EventsActivity", R.id.drawer_blocked to "BlockedActivity",
            R.id.drawer_common_data to "CommonDataActivity", R.id.drawer_license to "LicenseActivity")
        for ((item, screen) in screens) {
            nav.menu.performIdentifierAction(item, 0)
            assertEquals(screen, shadowOf(main).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        }
        // "My card" opens UserCardActivity with the signed-in user's own id under "userId".
        nav.menu.performIdentifierAction(R.id.drawer_my_card, 0)
        val own = TestApp.nextScreen(main)
        assertEquals(UserCardActivity::class.java.name, own.component!!.className)
        assertEquals(me.id, own.getStringExtra("userId"))
        // Choosing the item closes the drawer, and that close is seen only once frames() has let
        // it slide.
        frames(main)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun starfieldAnimatesAndStopsWithTheScreen() {
        // The returned user is not needed here; only the session matters.
        TestApp.signedIn(server)
        val controller = launchMain()
        val stars = controller.get().v<StarfieldView>(R.id.starfield)
        // The animation is already running once setup() has resumed the screen.
        assertTrue(stars.animating)
        // Each frame the screen draws moves the stars on.
        TestApp.waitFor("the stars") { stars.stars.isNotEmpty() }
        // createBitmap throws on a zero size, so the starfield must have been laid out by now.
        val frame = Canvas(Bitmap.createBitmap(stars.width, stars.height, Bitmap.Config.ARGB_8888))
        stars.draw(frame)
        // The star is kept by reference: the check passes if that star moved or if the list no
        // longer holds it first.
        val first = stars.stars[0]
        val y = first.y
        // The pause puts 50 ms of real time between the two draws.
        Thread.sleep(50)
        stars.draw(frame)
        assertTrue(first.y != y || stars.stars[0] !== first)
        // Pausing the screen stops the animation, so animating follows the screen's resume and
        // pause.
        controller.pause()
        assertFalse(stars.animating)
    }
}
