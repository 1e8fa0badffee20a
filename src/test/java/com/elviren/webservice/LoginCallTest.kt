/*
 * Registers a user through PostRetrofit, then logs in with the right password and with a wrong
 * one. It expects SuccessFlag "Y" with a non-empty user token, and then "N".
 */
package com.elviren.webservice

import com.elviren.server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginCallTest {
    @Test
    fun registeredUserGetsTokenAndWrongPasswordGetsFailureFlag() {
        server
        val form = hashMapOf("FirstName" to "Ravi", "Email" to "ravi@elviren.test", "Password" to "secret12",
            "DateOfBirth" to "1991-02-03 10:20:00", "Place" to "Pune", "Latitude" to "18.52", "Longitude" to "73.85")
        // Registering first gives both login calls below a known account; they reuse the same
        // email, and the first reuses the same password.
        assertEquals("Y", PostRetrofit.getService().userRegistration(form).execute().body()!!.successFlag)

        val login = PostRetrofit.service.userLogin(hashMapOf("Email" to "ravi@elviren.test", "Password" to "secret12")).execute().body()!!
        assertEquals("Y", login.successFlag)
        assertTrue(login.details.userToken.isNotEmpty())

        val wrong = PostRetrofit.service.userLogin(hashMapOf("Email" to "ravi@elviren.test", "Password" to "nope")).execute().body()!!
        assertEquals("N", wrong.successFlag)
    }
}
