/*
 * Robolectric tests for the profile, settings, manage-profile, add/edit-profile and delete-account
 * screens, run against the test `server`. Each test registers a fresh user through PostRetrofit,
 * stores its token and master profile id in prefs, optionally adds extra profiles, then drives a
 * screen and checks both its views and what the server stored, read back through profiles or
 * server.lastForm. setUp fixes the stored latitude, longitude and purchase flag and runs
 * AsyncTasks inline; tearDown restores the static delete flag and the AsyncTask executor so that
 * one test's state does not carry into the next.
 */
package com.elviren.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elviren.R
import com.elviren.loginsignup.LoginSignupActivity
import com.elviren.onDevice
import com.elviren.server
import com.elviren.utility.prefs
import com.elviren.utility.WebViewActivity
import com.elviren.waitUntil
import com.elviren.webservice.PostRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Referenced on its own so that its initialisation has run before newUser sends the first
        // request.
        server
        onDevice()
        // Several tests expect these stored coordinates, not the user's registered 18.52/73.85, in
        // the list and purchase-data requests.
        prefs.latitude = "13.08"
        prefs.longitude = "80.27"
        prefs.purchaseFlag = true
        // AsyncTasks (offset lookup, multipart add, profile delete) run in order on the caller.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    @After
    fun tearDown() {
        // A static on ManageProfileActivity that the delete test switches on through its Delete
        // button, so it would otherwise stay on for later tests in the same run.
        ManageProfileActivity.isDeleteEnable = false
        // Also removes the inline executor installed in setUp.
        ShadowPausedAsyncTask.reset()
    }

    /** A fresh signed-in user (the tests change what the server stores), with extra profiles. */
    private fun newUser(vararg extra: String): String {
        // The nanoTime suffix keeps emails from colliding between tests in one run.
        val email = "p${System.nanoTime()}@elviren.test"
        // Runs synchronously on the test thread; the details carry the user token and master
        // profile id, and this birth date is later checked to survive an edit.
        val d = PostRetrofit.getService().userRegistration(hashMapOf("FirstName" to "Mira", "Email" to email, "Password" to "secret12",
            "DateOfBirth" to "1991-02-03 10:20:00", "Place" to "Pune", "Latitude" to "18.52", "Longitude" to "73.85")).execute().body()!!.details
        prefs.masterProfileUserToken = d.userToken
        prefs.masterProfileId = d.profileId
        // Each extra name becomes a Friend profile born in Delhi with no latitude or longitude, so
        // a user from newUser("Ravi") has two profiles.
        for (name in extra) PostRetrofit.getService().addProfile(hashMapOf("UserToken" to d.userToken, "ProfileName" to name,
            "Relationship" to "Friend", "DateOfBirth" to "1990-01-01 10:00:00", "Place" to "Delhi")).execute()
        return email
    }

    /**
     * Read straight from the server's record for the email; index 0 is the master profile, as the
     * tests expect "Mira" there.
     */
    private fun profiles(email: String) = server.user(email)!!.getAsJsonArray("Profiles").map { it.asJsonObject }

    /**
     * Moves the main looper clock 50 ms so posted and briefly delayed work runs.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Manage lists show one row per profile plus the add row, so a user with no extras needs count
     * 2 and one with two extras needs 4.
     */
    private fun rows(activity: Activity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { settle(); list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Answers the activity's most recent startActivityForResult, consuming it, with the place name
     * and coordinates as string extras.
     */
    private fun Activity.pickPlace(place: String, lat: String, lon: String) = shadowOf(this).receiveResult(
        shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK,
        Intent().putExtra("PLACE", place).putExtra("LATITUDE", lat).putExtra("LONGITUDE", lon))

    @Test
    fun profileScreenShowsMasterDetailsLinksEditAndSignOut() {
        newUser("Ravi")
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.txtProfileName)
        waitUntil { name.text.isNotEmpty() }
        assertEquals("Mira", name.text.toString())
        // Master plus Ravi makes the first number 2.
        assertEquals("2/5", activity.findViewById<TextView>(R.id.txtProfileCount).text.toString())
        // The purchase-data request sends the stored latitude from setUp.
        assertEquals("13.08", server.lastForm("user/profilepurchasedata")!!["Latitude"])

        // The about row opens WebViewActivity with its page address in the "URL" extra.
        activity.findViewById<View>(R.id.rlAboutLayer).performClick()
        val about = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, about.component!!.className)
        assertEquals("https://example.com/about", about.getStringExtra("URL"))

        activity.findViewById<View>(R.id.rlManageProfile).performClick()
        // The manage row opens the edit form only after the profile list request returns, so the
        // start is polled; the form gets the master profile id and its place of birth.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(AddProfileActivity::class.java.name, edit.component!!.className)
        assertEquals(prefs.masterProfileId, edit.getStringExtra("ProfileId"))
        assertEquals("Pune", edit.getStringExtra("Place"))
        assertEquals("13.08", server.lastForm("user/listprofiles")!!["Latitude"])

        // Signing out clears the stored token to an empty string, starts LoginSignupActivity and
        // finishes this screen.
        activity.findViewById<View>(R.id.txtSignout).performClick()
        assertEquals("", prefs.masterProfileUserToken)
        assertEquals(LoginSignupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun switchProfileListsServerProfilesAndHandsTheChoiceToTheCaller() {
        newUser("Ravi")
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        var chosen = ""
        // The dialog is shown from the settings host, and the callback records the chosen name and
        // its hasLocation flag.
        ProfileSelectDialog.show(host, host.findViewById(R.id.txtLocation), object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                chosen = "$profileName $hasLocation"
            }
        })
        // profileListModel is set in prefs once the list has loaded, which is when the static
        // profileLst is filled.
        waitUntil { prefs.profileListModel != null }
        assertEquals("13.08", server.lastForm("user/listprofiles")!!["Latitude"])
        assertEquals(2, ProfileSelectDialog.profileLst.adapter.count)
        // Item 1 is Ravi, who was added without coordinates, so hasLocation comes back false.
        ProfileSelectDialog.profileLst.performItemClick(null, 1, 1)
        assertEquals("Ravi false", chosen)
    }

    @Test
    fun editFromManageKeepsThePhotoAndChecksTheName() {
        val email = newUser()
        // The server now holds the bare name "mira.jpg"; the manage row hands the form a full
        // path, and the last checks show the edit sends back only the stored name.
        PostRetrofit.getService().editProfile(hashMapOf("UserToken" to prefs.masterProfileUserToken, "ProfileId" to prefs.masterProfileId,
            "ImageUrl" to "mira.jpg")).execute()
        val manage = Robolectric.buildActivity(ManageProfileActivity::class.java).setup().get()
        rows(manage, 2).row(0).performClick()
        val intent = shadowOf(manage).nextStartedActivity
        assertTrue(intent.getStringExtra("ProfileImage")!!.endsWith("images/mira.jpg"))

        val edit = Robolectric.buildActivity(AddProfileActivity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.edtName)
        assertEquals("Mira", name.text.toString())
        // An empty name is rejected with a toast before any request, and the form stays open.
        name.setText("")
        edit.findViewById<View>(R.id.add_profile).performClick()
        assertEquals(edit.getString(R.string.str_enter_a_name), ShadowToast.getTextOfLatestToast())
        name.setText("Mira K")
        edit.findViewById<View>(R.id.add_profile).performClick()
        waitUntil { edit.isFinishing }
        val p = profiles(email)[0]
        assertEquals("Mira K", p["ProfileName"].asString)
        assertEquals("mira.jpg", p["ProfileImage"].asString)
        // The birth date from registration must come through the edit unchanged.
        assertEquals("1991-02-03 10:20:00", p["DateOfBirth"].asString)
    }

    @Test
    fun addRowOpensAnEmptyFormThatInsertsANewProfile() {
        val email = newUser()
        val manage = Robolectric.buildActivity(ManageProfileActivity::class.java).setup().get()
        // With only the master profile, row 1 is the add row; its intent has no ProfileId, which
        // opens the form for a new profile.
        val addRow = rows(manage, 2).row(1)
        assertEquals(manage.getString(R.string.str_addprofile), addRow.findViewById<TextView>(R.id.txtProfileName).text.toString())
        addRow.performClick()
        val intent = shadowOf(manage).nextStartedActivity
        assertFalse(intent.hasExtra("ProfileId"))

        val add = Robolectric.buildActivity(AddProfileActivity::class.java, intent).setup().get()
        add.findViewById<EditText>(R.id.edtName).setText("Kiran")
        add.findViewById<View>(R.id.mydate).performClick()
        // Day 7, spinner index 4 and year 1995 must become 1995-05-07, so index 4 stands for month
        // 05.
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.editTextDate).setText("7")
            findViewById<Spinner>(R.id.spinnerMonths).setSelection(4)
            findViewById<EditText>(R.id.editTextYear).setText("1995")
            findViewById<View>(R.id.ButtonSet).performClick()
        }
        add.findViewById<View>(R.id.txtTime).performClick()
        // Hours 9 and minutes 5 must be shown zero-padded as 09:05.
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.editTextHours).setText("9")
            findViewById<EditText>(R.id.editTextMinutes).setText("5")
            findViewById<View>(R.id.ButtonSet).performClick()
        }
        // An AlertDialog follows the time dialog, and its positive button must be pressed before
        // the time label changes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("09:05", add.findViewById<TextView>(R.id.txtTime).text.toString())
        // Saving without a place of birth only shows a toast.
        add.findViewById<View>(R.id.add_profile).performClick()
        assertEquals("Please enter Place of Birth", ShadowToast.getTextOfLatestToast())

        // The place picker is answered with Pune's coordinates, which the offset lookup then uses.
        add.findViewById<View>(R.id.txtBirthLocation).performClick()
        add.pickPlace("Pune", "18.52", "73.85")
        settle()
        // The relation field opens a popup window with a ListView, in which item 1 is "Friend".
        add.findViewById<View>(R.id.relation).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(R.id.lstview).performItemClick(null, 1, 1)
        assertEquals("Friend", add.findViewById<TextView>(R.id.relation).text.toString())
        add.findViewById<View>(R.id.add_profile).performClick()
        waitUntil { add.isFinishing }

        assertTrue(server.lastForm("user/insertprofile")!!.containsKey("FileData")) // the multipart add, not an edit
        val p = profiles(email)
        assertEquals(2, p.size)
        // The birth date joins the chosen date and time, and the offset is the one looked up for
        // Pune through the inline AsyncTask.
        assertEquals(listOf("Kiran", "Pune", "Friend", "1995-05-07 09:05:00", "18000"),
            listOf("ProfileName", "Place", "Relationship", "DateOfBirth", "LocationOffset").map { p[1][it].asString })
    }

    @Test
    fun manageFromSettingsDeletesAProfileInDeleteModeAndReloads() {
        val email = newUser("Ravi", "Sita")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rlManageProfile).performClick()
        // The intent started by settings is used to build the manage screen, which shows the
        // Delete button there; three profiles plus the add row make 4 rows.
        val manage = Robolectric.buildActivity(ManageProfileActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = rows(manage, 4)
        val delete = manage.findViewById<View>(R.id.txtDelete)
        assertEquals(View.VISIBLE, delete.visibility)
        // Delete mode rebinds the rows, so the test waits until row 2 (Sita) has a click listener
        // on its delete icon.
        delete.performClick()
        waitUntil { settle(); list.row(2).findViewById<View>(R.id.imgDelete).hasOnClickListeners() }
        list.row(2).findViewById<View>(R.id.imgDelete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Two profiles plus the add row make 3 rows, and the Delete button becomes INVISIBLE after
        // the reload.
        rows(manage, 3)
        assertEquals(listOf("Mira", "Ravi"), profiles(email).map { it["ProfileName"].asString })
        assertEquals(View.INVISIBLE, delete.visibility)
    }

    @Test
    fun settingsLocationBySearchAndBySwitchLooksUpTheNewOffset() {
        newUser()
        // The settings screen shows the stored email and city as they stand in prefs.
        prefs.emailId = "mira@elviren.test"
        prefs.city = "Chennai"
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("mira@elviren.test", settings.findViewById<TextView>(R.id.txtEmail).text.toString())
        assertEquals("Chennai", settings.findViewById<TextView>(R.id.txtLocation).text.toString())

        // A searched place must update the stored city and, through the offset lookup, the stored
        // offset.
        settings.findViewById<View>(R.id.txtGetStarted).performClick()
        settings.pickPlace("Pune", "18.52", "73.85")
        waitUntil { prefs.locationOffSet == "18000" }
        assertEquals("Pune", prefs.city)

        // With location permission, an enabled GPS provider and a last known fix, switching on
        // must send the fix's latitude to app/getutcoffset, store its offset "0" and set
        // deviceLocationEnabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        settings.findViewById<Switch>(R.id.switchLocation).isChecked = true
        waitUntil { prefs.locationOffSet == "0" }
        assertEquals("51.5", server.lastForm("app/getutcoffset")!!["Latitude"])
        assertTrue(prefs.deviceLocationEnabled)
    }

    @Test
    fun deleteAccountChecksTheTypedTextThenDeletesAndSignsOut() {
        val email = newUser()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitUntil { profile.findViewById<TextView>(R.id.txtProfileName).text.isNotEmpty() }
        // The delete-account row opens DeleteAccountActivity, and its intent is used to build that
        // screen.
        profile.findViewById<View>(R.id.rlDeleteAccount).performClick()
        val del = Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        val button = del.findViewById<TextView>(R.id.btn_delete)
        assertEquals("Delete my account", button.text.toString())
        // The button reveals the code field; "remove" gives the mismatch toast, while " delete "
        // with spaces is accepted.
        button.performClick()
        val code = del.findViewById<EditText>(R.id.delete_code)
        code.setText("remove")
        del.findViewById<View>(R.id.ButtonSet).performClick()
        assertEquals("The text does not match.", ShadowToast.getTextOfLatestToast())
        code.setText(" delete ")
        del.findViewById<View>(R.id.ButtonSet).performClick()
        waitUntil { del.isFinishing }
        // Acceptance deletes the user on the server, clears the stored token and opens
        // LoginSignupActivity.
        assertNull(server.user(email))
        assertEquals("", prefs.masterProfileUserToken)
        assertEquals(LoginSignupActivity::class.java.name, shadowOf(del).nextStartedActivity.component!!.className)
    }

    @Test
    fun manageListSendsTheStoredLatitudeAsLatitude() {
        newUser()
        rows(Robolectric.buildActivity(ManageProfileActivity::class.java).setup().get(), 2)
        // Both stored values are checked together so that latitude and longitude each go to their
        // own field.
        assertEquals("13.08" to "80.27", server.lastForm("user/listprofiles")!!.let { it["Latitude"] to it["Longitude"] })
    }

    @Test
    fun deleteAccountWithoutAMatchingTextDeletesNothing() {
        val email = newUser()
        // Built without any intent extras; pressing set with an empty code must show only the
        // mismatch toast and delete nothing.
        val del = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        del.findViewById<View>(R.id.btn_delete).performClick()
        del.findViewById<View>(R.id.ButtonSet).performClick()
        assertEquals(1, ShadowToast.shownToastCount()) // the mismatch path, not the delete request
        assertFalse(del.isFinishing)
        assertTrue(server.user(email) != null)
    }

    @Test
    fun editWithANewPhotoSendsTheUploadedName() {
        val email = newUser()
        // With camera permission granted, the camera button starts the capture at once; its 80x60
        // bitmap result leads to a crop screen, whose answered image path is uploaded behind a
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val manage = Robolectric.buildActivity(ManageProfileActivity::class.java).setup().get()
        rows(manage, 2).row(0).performClick()
        val edit = Robolectric.buildActivity(AddProfileActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        edit.findViewById<View>(R.id.imgProfilPic).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_btn).performClick()
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)))
        val crop = shadowOf(edit).nextStartedActivity
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("image-path", crop.getStringExtra("image-path")))
        // The dialog hides once the upload has finished, and only then does saving send the
        // uploaded file name.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing } // the upload
        edit.findViewById<View>(R.id.add_profile).performClick()
        waitUntil { edit.isFinishing }
        assertTrue(profiles(email)[0]["ProfileImage"].asString.endsWith(".jpg"))
    }
}
