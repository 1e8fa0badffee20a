/*
 * Covers the home activity under Robolectric against the shared server: tab switching, deep-link
 * routing, the dashboard, notifications, predictions, and free versus subscribed users.
 * Choreographer frames are paused, so views lay out and animations step only when frame() moves
 * the main looper clock by 20 ms, and until() therefore advances one frame on each poll. signIn
 * empties the demo account's server purchases and stores profile 1 with a location, so home does
 * not ask for one. subscribe adds a yearly purchase on the server and sets purchaseFlag, and the
 * @After removes that purchase again.
 */
package com.elviren.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elviren.App
import com.elviren.R
import com.elviren.birthchart.BirthChartListFragment
import com.elviren.guides.GuidesFragment
import com.elviren.horoscope.HoroscopeCardDetailsActivity
import com.elviren.loginsignup.LocationAccessActivity
import com.elviren.podcast.PodcastDetailsActivity
import com.elviren.predictions.PredictionsTimeLineFragment
import com.elviren.profile.ProfileActivity
import com.elviren.profile.ProfileSelectDialog
import com.elviren.onDevice
import com.elviren.click
import com.elviren.server
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.WebViewActivity
import com.elviren.waitUntil
import com.elviren.webservice.PostRetrofit
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val purchase = JsonObject().apply { addProperty("PurchaseId", "yearly-web") }
    /**
     * Read fresh on each access, so it follows the reset done in signIn.
     */
    private val purchases get() = server.user("demo@elviren.test")!!.getAsJsonArray("Purchases")

    @Before
    fun signIn() {
        server.user("demo@elviren.test").add("Purchases", com.google.gson.JsonArray()) // other classes' tests may have bought
        ShadowChoreographer.setPaused(true) // the meteor loops never end: frames only as the clock moves
        onDevice()
        App.prefs!!.apply {
            masterProfileUserToken = "demo-token"; masterProfileId = "1"; masterProfileName = "Demo"
            // A stored latitude, longitude and offset keep home from redirecting to location
            // access.
            latitude = "13.08"; longitude = "80.27"; locationOffSet = "19800"; showNotificationPermission = false
        }
    }

    @After
    fun unsubscribe() {
        purchases.remove(purchase)
    }

    /** A web subscriber: the server holds a yearly purchase, which the dashboard answer reports. */
    private fun subscribe() {
        purchases.add(purchase)
        App.prefs!!.purchaseFlag = true
    }

    /** One frame: layout passes hold other messages back until the next frame. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    /**
     * Each poll advances one frame before testing, because with frames paused nothing would lay
     * out while waiting.
     */
    private fun until(condition: () -> Boolean) = waitUntil { frame(); condition() }

    /**
     * setClass aims the intent at HomeActivity and keeps whatever extras, action or data the
     * caller put on it.
     */
    private fun home(intent: Intent = Intent()) =
        Robolectric.buildActivity(HomeActivity::class.java, intent.setClass(app, HomeActivity::class.java)).setup().get()

    /**
     * The fragment currently in the listFragment container, which the tabs and deep links replace.
     */
    private fun HomeActivity.shown() = supportFragmentManager.findFragmentById(R.id.listFragment)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.started() = shadowOf(this).nextStartedActivity

    @Test
    fun homeOpensOnTheDashboardAndTheTabsSwapScreens() {
        val a = home()
        assertTrue(a.shown() is DashboardFragment)
        for ((tab, type) in listOf(R.id.lay_predictions to PredictionsTimeLineFragment::class.java, R.id.lay_chart to BirthChartListFragment::class.java,
                R.id.lay_guides to GuidesFragment::class.java, R.id.lay_home to DashboardFragment::class.java)) {
            a.click(tab)
            frame()
            // The picked tab gets full alpha, while the profile tab, which opens an activity
            // rather than a fragment, stays at half.
            assertTrue(type.isInstance(a.shown()))
            assertEquals(1f, a.findViewById<View>(tab).alpha)
            assertEquals(0.5f, a.findViewById<View>(R.id.lay_profile).alpha)
        }
        a.click(R.id.lay_profile)
        assertEquals(ProfileActivity::class.java.name, a.started().component!!.className)
    }

    @Test
    fun deepLinksRouteByHostAndSubscriberOnlyOnesAskOthersToSubscribe() {
        subscribe()
        // RefValue carries the deep link as an extra; for a subscriber, the next link opens the
        // horoscope card of type NEXT.
        val next = home(Intent().putExtra("RefValue", "elviren://next"))
        until { shadowOf(next).peekNextStartedActivity() != null }
        val card = next.started()
        assertEquals(HoroscopeCardDetailsActivity::class.java.name, card.component!!.className)
        assertEquals("NEXT", card.getStringExtra("CARD_TYPE"))

        val detail = home(Intent().putExtra("RefValue", "elviren://predictiondetails?id=1"))
        // The predictiondetails link passes its id query parameter to the shown fragment as
        // DETAIL_ID.
        assertEquals("1", detail.shown()!!.requireArguments().getString("DETAIL_ID"))
        until { detail.findViewById<RecyclerView>(R.id.recyclerview).adapter != null }
        // One more second on the clock lets the detail dialog open after the list has loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Saturn asks for patience, Demo.\n\nLong plans move forward slowly.", dialog.findViewById<TextView>(R.id.txtTransitsDes).text.toString())

        App.prefs!!.purchaseFlag = false // the routing below reads it at once
        // An ACTION_VIEW data link to a subscriber-only target sends a free user to subscribe,
        // while the dashboard stays shown behind it.
        val free = home(Intent(Intent.ACTION_VIEW, Uri.parse("elviren://now")))
        assertEquals(SubscriptionActivity::class.java.name, free.started().component!!.className)
        assertTrue(free.shown() is DashboardFragment)
        // The podcast link still opens for a free user, carrying id 2 from its query.
        val podcast = home(Intent().putExtra("RefValue", "elviren://podcastdetails?id=2"))
        assertEquals("2", podcast.started().getStringExtra("Id"))
    }

    @Test
    fun dashboardShowsTodaysCardPodcastsTransitCardAndGreeting() {
        val a = home()
        // The transit layer becomes visible only after the dashboard reply is applied, so the
        // checks below read loaded values.
        until { a.findViewById<View>(R.id.llTransientLayer).visibility == View.VISIBLE }
        assertEquals("Hello, Demo", a.text(R.id.txtHeading))
        val transit = a.text(R.id.txtZodiacDetails) // today's sign, worked out by the stand-in
        assertTrue(transit.matches(Regex("Jupiter in \\w+")))
        assertEquals("$transit brings growth.", a.text(R.id.txtTransitsDes))
        assertEquals("361 days", a.text(R.id.txtTotalLength).trim())
        assertEquals("Planetary cycles", a.text(R.id.txtCyclesHeading))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.rlFreeUser).visibility)
        assertEquals("https://example.com/terms", App.prefs!!.termsLink)
        // Page type MAIN marks the dashboard's own transit request.
        assertEquals("MAIN", server.lastForm("dashboard/getplanettransits")!!["PageType"])
        until { a.findViewById<RecyclerView>(R.id.rvPodcast).adapter?.itemCount == 2 }
        assertTrue(a.text(R.id.txtTodayHoroscope).matches(Regex("The Moon in \\w+ lights up your day, Demo.")))
        // Today's card keeps two descriptions in App.CUR_DES_LIST; the predictions test later
        // joins that same list.
        assertEquals(2, App.CUR_DES_LIST.size)
        // For a free user, read more and include-subscription both open the subscription screen.
        // Each click's intent is popped before the next click.
        for ((id, next) in listOf(R.id.llReadmore to SubscriptionActivity::class.java, R.id.llSubsInc to SubscriptionActivity::class.java,
                R.id.imgBell to NotificationListActivity::class.java, R.id.imgProfile to ProfileActivity::class.java)) {
            a.click(id)
            assertEquals(next.name, a.started().component!!.className)
        }
    }

    @Test
    fun webSubscriberIsRecognisedAndReadsTodaysCard() {
        // Only the server holds the purchase here and purchaseFlag starts false, so the wait shows
        // that the dashboard reply sets it.
        purchases.add(purchase)
        val a = home()
        until { App.prefs!!.purchaseFlag }
        assertEquals(app.getString(R.string.str_yearly), App.prefs!!.subscriptionPackageName)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llDailyHoroscope).visibility)
        a.click(R.id.llReadmore)
        // For a subscriber, read more opens today's card, type NOW, instead of the subscription
        // screen.
        assertEquals("NOW", a.started().getStringExtra("CARD_TYPE"))
        a.click(R.id.layoutProfilePicker)
        // ProfileSelectDialog exposes its list statically. It holds two profiles once loaded, and
        // picking row 1 switches to profile 2, which the next transit request carries.
        until { ProfileSelectDialog.profileLst.adapter?.count == 2 }
        ProfileSelectDialog.profileLst.performItemClick(null, 1, 1)
        assertEquals("Asha", a.text(R.id.tvProfileName))
        until { server.lastForm("dashboard/getplanettransits")!!["ProfileId"] == "2" }
    }

    @Test
    fun dashboardWithoutNetworkSaysSoAndWithoutLocationAsksForIt() {
        // With no active network, opening home only toasts the no-connection text.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        home()
        assertEquals(app.getString(R.string.str_no_net), ShadowToast.getTextOfLatestToast())
        // The network is still off here; an empty latitude alone makes home start location access
        // and finish itself.
        App.prefs!!.latitude = ""
        val a = home()
        assertEquals(LocationAccessActivity::class.java.name, a.started().component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun notificationsListTheUsersOwnAndRowsOpenTheirLinks() {
        val a = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        // Waits for the second row to be bound, so both rows can be clicked.
        until { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("demo-token", server.lastForm("user/listallnotifications")!!["UserToken"])
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A row holding an app link passes it on as RefValue, while the next row's web link opens
        // WebViewActivity with its URL.
        assertEquals("elviren://predictions", a.started().getStringExtra("RefValue"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val web = a.started()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/news", web.getStringExtra("URL"))

        // nanoTime makes the email unique, so registration never collides with an account already
        // on the shared server.
        val form = hashMapOf("FirstName" to "Nila", "Email" to "nila${System.nanoTime()}@elviren.test", "Password" to "secret12")
        // The new user's token replaces the demo one; that user has no notifications, so the
        // screen falls back to the no-messages text.
        App.prefs!!.masterProfileUserToken = PostRetrofit.getService().userRegistration(form).execute().body()!!.details.userToken
        val empty = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        until { empty.findViewById<RecyclerView>(R.id.recyclerview).adapter != null }
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.txtNoMessge).visibility)
    }

    @Test
    fun predictionsShowTheThreeCardsAndTimelineAndACardOpensInFull() {
        subscribe()
        val a = home()
        a.click(R.id.lay_predictions)
        // Waits for both the card layer and the two timeline rows, so titles are not read before
        // the cards fill in.
        until { a.findViewById<View>(R.id.llCardLayer).visibility == View.VISIBLE && a.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount == 2 }
        assertEquals("Your Moon transits", a.text(R.id.txtTitle))
        assertEquals("Transits", a.text(R.id.txtHeading))
        a.click(R.id.imgPreviousCard)
        assertEquals("PREVIOUS", a.started().getStringExtra("CARD_TYPE"))
        a.click(R.id.imgCurrentCard)
        // The current card's intent is handed to a real detail activity to check what it shows.
        val card = Robolectric.buildActivity(HoroscopeCardDetailsActivity::class.java, a.started()).setup().get()
        assertEquals(App.CUR_TITLE, card.text(R.id.txtTitle))
        assertTrue(App.CUR_TITLE.startsWith("Moon in "))
        // Collapsed, the card shows only the first description. Read more shows all of them joined
        // by a blank line, so two entries become the first, an empty line, then the second.
        assertEquals(App.CUR_DES_LIST[0], card.text(R.id.txtTransitsDes))
        card.click(R.id.rlReadMoreLayer)
        assertEquals(App.CUR_DES_LIST.joinToString("\n\n"), card.text(R.id.txtTransitsDes))
        card.click(R.id.imgClose)
        assertTrue(card.isFinishing)
    }

    @Test
    fun freeUserIsSentToSubscribeFromLockedTimelineRowsAndCards() {
        val a = home()
        a.click(R.id.lay_predictions)
        until { a.findViewById<RecyclerView>(R.id.recyclerview)?.findViewHolderForAdapterPosition(0) != null }
        // A free user's locked timeline row shows a subscribe button inside the row view.
        a.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llSubsInc).performClick()
        assertEquals(SubscriptionActivity::class.java.name, a.started().component!!.className)
        // The next card is locked too for a free user.
        a.click(R.id.imgNextCard)
        assertEquals(SubscriptionActivity::class.java.name, a.started().component!!.className)
    }

    /** The busy overlay (ProgressHUD's layout) is on screen. */
    private fun busy() = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.avi) != null }

    @Test
    fun diagonalMeteorLoopRestartsWithAFadeOfItsOwn() {
        val f = home().shown() as DashboardFragment
        val b = f.fragmentDashboardBinding
        // Returns the fade for a container's meteor: the first animation in the AnimationSet on
        // the imgMetero of the container's last child.
        fun fade(c: ViewGroup) = (c.getChildAt(c.childCount - 1).findViewById<View>(R.id.imgMetero).animation as AnimationSet).animations[0]
        f.loadFadeOutAnimations() // the rlContainer1 loop restarts, then the diagonal one
        f.loadDiagonalAnimations()
        // The two containers must not share one fade Animation object, so restarting one loop
        // leaves the other's fade untouched.
        assertNotSame(fade(b.rlContainer1), fade(b.rlContainer))
    }

    @Test
    fun predictionsOpenedOnOneItemHideTheOverlayWhenReloaded() {
        subscribe()
        val a = home(Intent().putExtra("RefValue", "elviren://predictiondetails?id=1"))
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        until { list.adapter != null }
        val first = list.adapter
        a.click(R.id.layoutProfilePicker)
        until { ProfileSelectDialog.profileLst.adapter?.count == 2 }
        ProfileSelectDialog.profileLst.performItemClick(null, 1, 1)
        // Identity check: the list counts as reloaded only once a new adapter object replaces the
        // first one.
        until { list.adapter !== first }
        assertEquals("2", server.lastForm("dashboard/getplanettransits")!!["ProfileId"])
        // The busy overlay must be gone once the reload has finished.
        assertFalse(busy())
    }
}
