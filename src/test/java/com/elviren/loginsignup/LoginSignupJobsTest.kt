/*
 * Walks the sign-in, sign-up, password, location and notification screens under Robolectric
 * against the shared server. clickSays clicks and expects a string resource as the latest toast,
 * and next pops the last started intent. returns feeds one activity's set result back into another
 * as the answer to a started intent, so chains such as camera to crop, or search to place picker,
 * run without a device. Most tests trigger validation messages in the order the screen checks its
 * fields, then check the prefs and the last server form the finished flow leaves behind.
 */
package com.elviren.loginsignup

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.elviren.R
import com.elviren.crop.CropImage
import com.elviren.home.HomeActivity
import com.elviren.location.LocationSearchActivity
import com.elviren.permission.NotificationsPermissionActivity
import com.elviren.onDevice
import com.elviren.click
import com.elviren.server
import com.elviren.utility.prefs
import com.elviren.waitUntil
import com.elviren.webservice.PostRetrofit
import com.google.android.libraries.places.widget.AutocompleteActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginSignupJobsTest {
    @Before
    fun device() = onDevice()

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity
    private fun Activity.clickSays(id: Int, message: Int) {
        click(id)
        assertEquals(getString(message), ShadowToast.getTextOfLatestToast())
    }
    /**
     * Reads the result code and intent that from passed to setResult.
     */
    private fun Activity.returns(started: Intent, from: Activity) =
        shadowOf(this).receiveResult(started, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    @Test
    fun loginChecksEmailThenStoresTokenAndOpensLocationAccess() {
        server
        val a = start(LoginActivity::class.java)
        a.type(R.id.email, "demo@")
        a.type(R.id.pass, "demo1234")
        // The address has no domain, so login stops at the email check before any request is sent.
        a.clickSays(R.id.login, R.string.str_valid_email)
        a.type(R.id.email, "demo@elviren.test")
        a.click(R.id.login)
        // Finishing marks the login reply as handled; the token and the next screen are checked
        // after it.
        waitUntil { a.isFinishing }
        assertEquals("demo-token", prefs.masterProfileUserToken)
        assertEquals(LocationAccessActivity::class.java.name, a.next().component!!.className)
    }

    @Test
    fun signUpChecksEachFieldInOrderThenRegistersWithBirthDetailsAndPhoto() {
        server
        // Camera permission is granted up front so the photo option can start the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val a = start(UserSignUpActivity::class.java)
        // The fields are checked in a fixed order: name, email, password, confirm, match, date,
        // time, then location. Each toast below is the next rule failing.
        a.clickSays(R.id.txtSignUp, R.string.str_enter_name)
        a.type(R.id.edtName, "Meera")
        a.type(R.id.edtEmail, "meera@")
        a.clickSays(R.id.txtSignUp, R.string.str_valid_email)
        a.type(R.id.edtEmail, "meera@elviren.test")
        a.clickSays(R.id.txtSignUp, R.string.str_enter_password)
        a.type(R.id.edtPassword, "secret12")
        a.clickSays(R.id.txtSignUp, R.string.str_enter_confirm_password)
        a.type(R.id.edtConfirmPassword, "secret13")
        a.clickSays(R.id.txtSignUp, R.string.str_not_match_password)
        a.type(R.id.edtConfirmPassword, "secret12")
        a.clickSays(R.id.txtSignUp, R.string.str_dob_req)

        a.click(R.id.mydate)
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.editTextDate).setText("7")
            // Spinner index 2 is the third month, so day 7 and year 1990 become 1990-3-7 in the
            // form below.
            findViewById<Spinner>(R.id.spinnerMonths).setSelection(2)
            findViewById<EditText>(R.id.editTextYear).setText("1990")
            findViewById<View>(R.id.ButtonSet).performClick()
        }
        a.clickSays(R.id.txtSignUp, R.string.str_tob_req)
        a.click(R.id.txtTime)
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.editTextHours).setText("14")
            findViewById<EditText>(R.id.editTextMinutes).setText("30")
            findViewById<View>(R.id.ButtonSet).performClick()
        }
        // A confirmation alert follows the time picker, and its positive button commits the time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { a.findViewById<TextView>(R.id.txtTime).text.isNotEmpty() }
        a.clickSays(R.id.txtSignUp, R.string.str_loc_req)

        a.click(R.id.txtBirthLocation)
        // Answers the location picker with a place; the activity then looks up the UTC offset,
        // showing a dialog until the lookup returns.
        shadowOf(a).receiveResult(a.next(), Activity.RESULT_OK,
            Intent().putExtra("PLACE", "Chennai").putExtra("LATITUDE", "13.08").putExtra("LONGITUDE", "80.27"))
        waitUntil { !ShadowDialog.getLatestDialog().isShowing } // the UTC-offset lookup

        a.click(R.id.imgProfilPic)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_btn).performClick()
        val camera = a.next()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Returns an 80 by 60 bitmap as the camera's data extra, which makes sign-up start the
        // crop screen.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)))
        val cropping = a.next()
        val crop = start(CropImage::class.java, cropping)
        crop.click(R.id.save)
        // The crop result goes back to sign-up, which uploads the image while a dialog shows.
        a.returns(cropping, crop)
        waitUntil { !ShadowDialog.getLatestDialog().isShowing } // the upload

        a.click(R.id.txtSignUp)
        waitUntil { a.isFinishing }
        assertEquals(LocationAccessActivity::class.java.name, a.next().component!!.className)
        val form = server.lastForm("user/userregister")
        assertEquals("1990-3-7 14:30", form["DateOfBirth"])
        // 18000 seconds is five hours, and Etc/GMT-5 is the tz name for UTC+5, because those names
        // invert the sign.
        assertEquals("18000", form["LocationOffset"])
        assertEquals("Etc/GMT-5", form["TimezoneId"])
        assertTrue(form["ImageUrl"]!!.endsWith(".jpg"))
        // The token stored in prefs must be the one the server recorded for the new account.
        assertEquals(server.user("meera@elviren.test")["UserToken"].asString, prefs.masterProfileUserToken)
        assertEquals("meera@elviren.test", prefs.emailId)
    }

    @Test
    fun forgotPasswordShowsServerMessageOrMailsAndReturnsToLogin() {
        server
        val a = start(ForgotPasswordActivity::class.java)
        a.type(R.id.edtEmail, "nobody@elviren.test")
        a.click(R.id.txtSubmit)
        // Exactly one toast means the first reply has arrived; its text is the server's own
        // message.
        waitUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("No account uses this email.", ShadowToast.getTextOfLatestToast())
        a.type(R.id.edtEmail, "demo@elviren.test")
        a.click(R.id.txtSubmit)
        waitUntil { a.isFinishing }
        assertEquals(a.getString(R.string.str_check_email), ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, a.next().component!!.className)
    }

    @Test
    fun changePasswordChecksFieldsInOrderThenChangesIt() {
        server
        // Registers a fresh account directly through the service with a synchronous execute, so
        // the screen has a real token to use.
        prefs.masterProfileUserToken = PostRetrofit.service.userRegistration(hashMapOf("FirstName" to "Anu",
            "Email" to "anu@elviren.test", "Password" to "old12345")).execute().body()!!.details.userToken
        val a = start(ResetPasswordActivity::class.java)
        // Checks run in order: old password, new password, confirmation, then match.
        a.clickSays(R.id.txtSubmit, R.string.str_old_psw_req)
        a.type(R.id.edtOldPassword, "old12345")
        a.clickSays(R.id.txtSubmit, R.string.str_new_psw_req)
        a.type(R.id.edtNewPassword, "new12345")
        a.clickSays(R.id.txtSubmit, R.string.str_new_con_psw_req)
        a.type(R.id.edtConfirmPassword, "new12346")
        a.clickSays(R.id.txtSubmit, R.string.str_psw_not_match)
        a.type(R.id.edtConfirmPassword, "new12345")
        a.click(R.id.txtSubmit)
        waitUntil { a.isFinishing }
        assertEquals(a.getString(R.string.str_pwd_changed), ShadowToast.getTextOfLatestToast())
        // The server record now holds the new password.
        assertEquals("new12345", server.user("anu@elviren.test")["Password"].asString)
        assertEquals(LoginActivity::class.java.name, a.next().component!!.className)
    }

    @Test
    fun deviceLocationStoresFixAndOffsetThenOpensHome_notNowOpensLocationEntry() {
        server
        prefs.emailId = "demo@elviren.test"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A recent GPS fix, which the screen reads and stores before asking the server for its
        // offset.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.71; longitude = -74.0; time = System.currentTimeMillis() })
        val a = start(LocationAccessActivity::class.java)
        a.click(R.id.txtEnableLocation)
        waitUntil { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, a.next().component!!.className)
        assertEquals("40.71" to "-74.0", prefs.latitude to prefs.longitude)
        // -18000 seconds is minus five hours, which Etc/GMT+5 also names under the inverted tz
        // sign.
        assertEquals("-18000" to "Etc/GMT+5", prefs.locationOffSet to prefs.timeZoneId)
        assertTrue(prefs.city.isNotEmpty())

        val b = start(LocationAccessActivity::class.java)
        // Not now skips the device fix and opens manual place entry.
        b.click(R.id.txtNotNow)
        assertEquals(UserLocationActivity::class.java.name, b.next().component!!.className)
    }

    @Test
    fun enteredLocationIsStoredWithItsOffsetBeforeOkGoesOn() {
        server
        val a = start(UserLocationActivity::class.java)
        // Before any place is chosen, OK only toasts that a location is required.
        a.clickSays(R.id.txtOk, R.string.str_req_location)
        a.click(R.id.txtEnterLocation)
        val searching = a.next()
        val search = start(LocationSearchActivity::class.java, searching)
        val autocomplete = search.next()
        val places = start(AutocompleteActivity::class.java, autocomplete)
        // Drives the place picker's own layout: the first child is the text field, the second the
        // result list, whose first row is taken.
        val root = places.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(0) as EditText).setText("chennai")
        (root.getChildAt(1) as ListView).performItemClick(null, 0, 0)
        // Results pass back one hop at a time: picker to search, then search to the location
        // screen.
        search.returns(autocomplete, places)
        assertTrue(search.isFinishing)
        a.returns(searching, search)
        waitUntil { prefs.locationOffSet.isNotEmpty() }
        // The place's name and coordinates are stored along with an offset of 18000 seconds.
        assertEquals(listOf("Chennai", "13.0827", "80.2707", "18000"), listOf(prefs.city, prefs.latitude, prefs.longitude, prefs.locationOffSet))
        a.click(R.id.txtOk)
        assertEquals(HomeActivity::class.java.name, a.next().component!!.className)

        val cancelled = start(LocationSearchActivity::class.java)
        // A cancelled picker result makes the search screen finish without a place.
        shadowOf(cancelled).receiveResult(cancelled.next(), Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
    }

    @Test
    fun notificationScreenSendsThePushTokenOnce() {
        server
        prefs.deviceToken = "push-1"
        val a = start(NotificationsPermissionActivity::class.java)
        a.click(R.id.tvNotifPermission)
        // The permission request made by the click; it is answered as granted below, so the screen
        // sends its push token.
        val asked = shadowOf(a).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil { server.lastForm("app/addpushtoken")?.get("PushToken") == "push-1" }
        assertTrue(a.isFinishing)

        prefs.deviceToken = "push-2"
        val b = start(NotificationsPermissionActivity::class.java)
        b.click(R.id.tvNotNow)
        assertTrue(b.isFinishing)
        // The second screen was declined, so push-2 never reached the server and the last sent
        // token is still push-1.
        assertEquals("push-1", server.lastForm("app/addpushtoken")["PushToken"])
    }

    @Test
    fun locationPickedOfflineDropsTheOldOffsetSoOkWaits() {
        prefs.latitude = "13.08"
        prefs.longitude = "80.27"
        // An earlier offset of 19800 seconds, five and a half hours, is stored before the screen
        // opens.
        prefs.locationOffSet = "19800"
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val a = start(UserLocationActivity::class.java)
        a.click(R.id.txtEnterLocation)
        shadowOf(a).receiveResult(a.next(), Activity.RESULT_OK,
            Intent().putExtra("PLACE", "London").putExtra("LATITUDE", "51.5").putExtra("LONGITUDE", "-0.12"))
        // Offline, the new place gets no offset and the old one is dropped, so OK still asks for a
        // location.
        a.clickSays(R.id.txtOk, R.string.str_req_location)
    }
}
