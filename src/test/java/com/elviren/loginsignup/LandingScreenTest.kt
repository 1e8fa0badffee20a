/*
 * Checks where the launcher leads. Without a user token it shows the landing screen, whose login
 * and get-started buttons open the login and sign-up screens. With a stored token it moves
 * straight on to home.
 */
package com.elviren.loginsignup

import com.elviren.App
import com.elviren.R
import com.elviren.home.HomeActivity
import com.elviren.shownTexts
import com.elviren.startLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingScreenTest {
    @Test
    fun launcherShowsTheLandingScreenAndItsButtonsOpenLoginAndSignUp() {
        // startLauncher returns the activity the launcher opened; with no token, that is the
        // landing screen itself.
        val activity = startLauncher()
        assertTrue(activity is LoginSignupActivity)
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.contains(activity.getString(R.string.str_land_1_title)))
        activity.findViewById<android.view.View>(R.id.txtLogin).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<android.view.View>(R.id.txtGetStarted).performClick()
        assertEquals(UserSignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInUserGoesOnToHome() {
        // A stored token alone is enough to route past the landing screen.
        App.prefs!!.masterProfileUserToken = "demo-token"
        val activity = startLauncher()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
