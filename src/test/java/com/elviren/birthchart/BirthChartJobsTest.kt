/*
 * Exercises the birth-chart and guides screens under Robolectric against the shared server, signed
 * in as profile 1. host places fragments in a bare AppCompatActivity, and row reads list rows only
 * once they are bound. Popup pickers are driven through Robolectric's latest popup window.
 * Assertions check both what the screen shows and the last form the server received for an
 * endpoint, which is how profile, chart-type and place choices are shown to reach requests.
 */
package com.elviren.birthchart

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elviren.App
import com.elviren.R
import com.elviren.guides.GuidesDetailsActivity
import com.elviren.guides.GuidesFragment
import com.elviren.home.NotificationListActivity
import com.elviren.podcast.PodcastDetailsActivity
import com.elviren.profile.ProfileActivity
import com.elviren.onDevice
import com.elviren.server
import com.elviren.utility.SubscriptionActivity
import com.elviren.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BirthChartJobsTest {
    @Before
    fun signIn() {
        server
        onDevice()
        App.prefs!!.apply { masterProfileUserToken = "demo-token"; masterProfileId = "1"; masterProfileName = "Demo" }
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist by the time host returns.
     */
    private fun host(f: Fragment): AppCompatActivity {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return a
    }

    private fun row(rv: RecyclerView, pos: Int): View {
        // Waits for both the item count and a bound view holder, since the adapter can report
        // items before layout has created the row.
        waitUntil { (rv.adapter?.itemCount ?: 0) > pos && rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Returns the text under each bold StyleSpan. For a description where only the word sign is
     * bold, it gives a one-item list holding that word. The cast to Spanned fails if the text is a
     * plain string.
     */
    private fun bold(t: CharSequence) = (t as Spanned).let { s ->
        s.getSpans(0, s.length, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
            .map { s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString() }
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /**
     * The list id differs between popups, so the profile picker passes R.id.lstview while the
     * chart-type picker uses the default.
     */
    private fun pickInPopup(position: Int, list: Int = R.id.lst) {
        val lst = popup().contentView.findViewById<ListView>(list)
        lst.performItemClick(null, position, position.toLong())
    }

    @Test
    fun chartsTabListsChartOpensPagesAndSwitchesProfile() {
        val a = host(BirthChartListFragment())
        val rv = a.findViewById<RecyclerView>(R.id.recyclerview)
        val moon = row(rv, 1)
        assertEquals("Know your chart", text(a.window.decorView, R.id.txtTitle))
        assertEquals("Moon", text(moon, R.id.txtPlanetTitle))
        // ProfileId 1 is the masterProfileId set in signIn.
        assertEquals("1", server.lastForm("dashboard/getknowyourchart")["ProfileId"])
        assertTrue(text(moon, R.id.txtHouses).endsWith(" House"))

        a.findViewById<View>(R.id.imgBell).performClick()
        assertEquals(NotificationListActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.imgProfile).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        moon.findViewById<View>(R.id.llContentLayer).performClick()
        val details = shadowOf(a).nextStartedActivity
        assertEquals(BirthChartDetailsActivity::class.java.name, details.component!!.className)
        // The started intent is handed to a real details activity so its pager can be checked.
        val d = Robolectric.buildActivity(BirthChartDetailsActivity::class.java, details).setup().get()
        val pager = d.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(2, pager.adapter!!.count)
        // From the second page, read more moves the pager back to the first.
        pager.currentItem = 1
        d.findViewById<View>(R.id.rlReadMoreLayer).performClick()
        assertEquals(0, pager.currentItem)

        // Another profile without a purchase leads to the subscription screen; with one, the list reloads for it.
        a.findViewById<View>(R.id.layoutProfilePicker).performClick()
        // Waits until both profiles have loaded, so row 1 exists to be picked.
        waitUntil { popup().contentView.findViewById<ListView>(R.id.lstview).adapter?.count == 2 }
        pickInPopup(1, R.id.lstview)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // With purchaseFlag set, the same pick reloads the chart list for profile 2 instead of
        // opening the subscription screen.
        App.prefs!!.purchaseFlag = true
        a.findViewById<View>(R.id.layoutProfilePicker).performClick()
        pickInPopup(1, R.id.lstview)
        waitUntil { server.lastForm("dashboard/getknowyourchart")["ProfileId"] == "2" }
        assertEquals("Asha", text(a.window.decorView, R.id.tvProfileName))
    }

    @Test
    fun kindsOfChartDrawsBothChartsAndPickersSwitchChartType() {
        val a = Robolectric.buildActivity(KindsOfChartActivity::class.java).setup().get()
        waitUntil { a.findViewById<View>(R.id.llRootLayout).visibility == View.VISIBLE }
        val north = a.findViewById<View>(R.id.rlNorthCharts)
        // Reads the sign number in each north-chart house by reflection on R.id, whose ids are
        // numbered sig_1 to sig_12.
        val signs = (1..12).map { text(north, R.id::class.java.getField("sig_$it").getInt(null)).toInt() }
        // Signs must run on cyclically from the first house. If sig_1 is 5, the expected list is 5
        // to 12 and then 1 to 4; index 8 gives (5 + 8 - 1) % 12 + 1 = 1.
        assertEquals((0..11).map { (signs[0] + it - 1) % 12 + 1 }, signs)
        val south = a.findViewById<View>(R.id.rlSouthCharts)
        val asc = listOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twele")
            .map { south.findViewById<View>(R.id::class.java.getField("s_${it}_acs").getInt(null)).visibility }
        // Exactly one south-chart box shows the ascendant mark, at index signs[0] - 1, so sign 5
        // puts it in the fifth box.
        assertEquals(signs[0] - 1, asc.indexOf(View.VISIBLE))
        assertEquals(1, asc.count { it == View.VISIBLE })
        assertEquals("D1", text(a.window.decorView, R.id.tvNorthChartName))
        assertEquals("D1", text(a.window.decorView, R.id.tvSouthChartName))

        a.findViewById<View>(R.id.rlSouthChartPicker).performClick()
        // Picks the second chart type in the south picker. Only the south title changes; the north
        // chart keeps D1, and the request still goes out for profile 1.
        pickInPopup(1)
        waitUntil { server.lastForm("chart/getcharts")["ChartType"] == "D9" }
        assertEquals("D9", text(a.window.decorView, R.id.tvSouthChartName))
        assertEquals("D1", text(a.window.decorView, R.id.tvNorthChartName))
        assertEquals("1", server.lastForm("chart/getcharts")["ProfileId"])
    }

    @Test
    fun guidesTabShowsSectionsInfoDialogAndOpensTiles() {
        val a = host(GuidesFragment())
        // First row of the signs section, once it is bound.
        val signs = row(a.findViewById(R.id.recyclerviewSigns), 0)
        assertEquals("Aries", text(signs, R.id.txtName))
        assertEquals("The nine planets.", text(a.window.decorView, R.id.txtPlanetDes))

        a.findViewById<View>(R.id.imgInfoSigns).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The info dialog bolds only the word sign in its description.
        assertEquals(listOf("sign"), bold(dialog.findViewById<TextView>(R.id.txtDes).text))

        signs.performClick()
        val tile = shadowOf(a).nextStartedActivity
        assertEquals(GuidesDetailsActivity::class.java.name, tile.component!!.className)
        val d = Robolectric.buildActivity(GuidesDetailsActivity::class.java, tile).setup().get()
        assertEquals("Aries", text(d.window.decorView, R.id.txtTite))
        // The tile's details screen keeps the bold styling from its content.
        assertEquals(listOf("bold"), bold(d.findViewById<TextView>(R.id.txtDes).text))

        row(a.findViewById(R.id.recyclerViewPodcast), 1).performClick()
        val podcast = shadowOf(a).nextStartedActivity
        assertEquals(PodcastDetailsActivity::class.java.name, podcast.component!!.className)
        // The second podcast row opens its details with id 2.
        assertEquals("2", podcast.getStringExtra("Id"))
    }

    @Test
    fun guidesWithoutNetworkSayNoConnection() {
        val cm = App.APP_CONTEXT.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the fragment see no connection as soon as it is
        // hosted.
        shadowOf(cm).setActiveNetworkInfo(null)
        val a = host(GuidesFragment())
        assertEquals(a.getString(R.string.str_no_net), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chartsTabReloadsForAPickedPlaceWithItsOffset() {
        val f = BirthChartListFragment()
        val a = host(f)
        row(a.findViewById(R.id.recyclerview), 0)
        // Delivers a place result straight to the fragment, as the place picker would, with
        // latitude and longitude as strings.
        f.onActivityResult(f.REQUEST_CODE, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("PLACE", "Tokyo").putExtra("LATITUDE", "35.68").putExtra("LONGITUDE", "139.69"))
        waitUntil { server.lastForm("dashboard/getknowyourchart")["Latitude"] == "35.68" }
        val form = server.lastForm("dashboard/getknowyourchart")
        assertEquals("139.69", form["Longitude"])
        // 32400 seconds is nine hours, the offset the server form must carry for the given
        // coordinates.
        assertEquals("32400", form["LocationOffset"])
    }
}
