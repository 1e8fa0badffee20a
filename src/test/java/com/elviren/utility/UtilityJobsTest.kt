/*
 * Robolectric checks of two utility behaviours, each run after onDevice() in setUp. The location
 * test grants fine location and enables GPS with no last-known fix. It calls
 * UpdateLocation.getLocation, feeds one simulated fix and idles the main looper by hand before
 * reading what the callback collected. The alert test fills SignupActivity's form and taps sign-up
 * twice, so two AppAlert dialogs are shown. It then checks that pressing submit on the newest
 * leaves none of them showing.
 */
package com.elviren.utility

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.elviren.R
import com.elviren.click
import com.elviren.loginsignup.SignupActivity
import com.elviren.onDevice
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UtilityJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        onDevice()
    }

    @Test
    fun locationWithoutACachedFixWaitsForTheFirstLiveFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val got = mutableListOf<Location?>()
        val update = UpdateLocation()
        assertEquals(true, update.getLocation(app, object : GetLocationInterface {
            override fun onlocationResult(location: Location?) { synchronized(got) { got.add(location) } }
            override fun onTest(location: Location?) {}
        }))
        // The fix is simulated only after this pause, so it arrives after getLocation has already
        // returned true and had time to start.
        Thread.sleep(300)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.97; longitude = 77.59 })
        shadowOf(Looper.getMainLooper()).idle()
        update.cancelTimer()
        // Exactly one callback, carrying the simulated latitude, must have arrived; an extra call
        // with a null or earlier location would fail here.
        assertEquals(listOf(12.97), synchronized(got) { got.map { it?.latitude } })
    }

    @Test
    fun aSecondAlertLeavesNoAlertStuckOnScreen() {
        val a = Robolectric.buildActivity(SignupActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.name).setText("Asha")
        a.findViewById<EditText>(R.id.email).setText("asha@elviren.test")
        a.findViewById<EditText>(R.id.pass).setText("secret1")
        a.findViewById<EditText>(R.id.confirmpass).setText("secret1")
        a.findViewById<TextView>(R.id.tvDOB).text = "05/07/1995"
        a.click(R.id.txtSignUp)
        a.click(R.id.txtSignUp)
        assertEquals(2, ShadowDialog.getShownDialogs().count { it is AppAlert })
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ButtonSubmit).performClick()
        // Only the newest dialog's button is pressed, so the older AppAlert must also have been
        // closed for this count to be zero.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it is AppAlert && it.isShowing })
    }
}
