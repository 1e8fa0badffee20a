/*
 * Drives the subscription screen and the purchase jobs under Robolectric against the shared server
 * object. The store's purchases come from BillingClient.testPurchases. Each test starts signed in
 * with a user token in prefs, and purchases() counts the demo account's server-side purchases so a
 * test can compare before and after. Screens open through openScreen, which waits for the yearly
 * price, so loading has finished before any click. Tests that add to testPurchases rely on the
 * @After clear, because the unpaid-store test expects the store to be empty.
 */
package com.elviren.billing

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.elviren.App
import com.elviren.R
import com.elviren.home.HomeActivity
import com.elviren.onDevice
import com.elviren.server
import com.elviren.utility.prefs
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.WebViewActivity
import com.elviren.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    /**
     * A store purchase that starts unacknowledged. The paid test checks that the flow acknowledges
     * it, and its productId, orderId and purchaseToken are the values the server form must carry.
     */
    private val yearly = """{"orderId":"GPA.1","productId":"com.elviren.android.yearly","purchaseToken":"tok-1","acknowledged":false}"""

    private fun purchases() = server.user("demo@elviren.test")!!.getAsJsonArray("Purchases").size()

    @Before
    fun signedIn() {
        // Reading server runs its getter first, so whatever that sets up exists before prefs and
        // onDevice change state.
        server
        prefs.masterProfileUserToken = "demo-token"
        onDevice()
    }

    private fun openScreen(): SubscriptionActivity {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // The price arrives asynchronously; a click made before it is shown would act on a screen
        // that has not finished loading.
        waitUntil { activity.findViewById<TextView>(R.id.txtYearlyRate).text == "$39.99" }
        return activity
    }

    @After
    fun unpaid() = BillingClient.testPurchases.clear()

    @Test
    fun screenShowsPricesPopupTextAndOpensTermsAndPrivacy() {
        prefs.popupSubscriptionTitle = "Go premium"
        prefs.popupSubscriptionText = "All readings"
        prefs.termsLink = "https://example.com/terms"
        prefs.privacyPolicyLink = "https://example.com/privacy"
        val activity = openScreen()
        assertEquals("$4.99", activity.findViewById<TextView>(R.id.txtMonthlyRate).text)
        assertEquals("Go premium", activity.findViewById<TextView>(R.id.txtPageTitle).text)
        assertEquals("All readings", activity.findViewById<TextView>(R.id.txtSubDes).text)
        // nextStartedActivity pops the intent, so each pass of the loop sees only the
        // WebViewActivity start made by its own click.
        for ((id, url) in listOf(R.id.txtTerms to prefs.termsLink, R.id.txtPrivacy to prefs.privacyPolicyLink)) {
            activity.findViewById<TextView>(id).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, next.component!!.className)
            assertEquals(url, next.getStringExtra("URL"))
        }
        activity.findViewById<android.view.View>(R.id.imgClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unpaidStoreEndsTheFlowWithoutPurchase() {
        val before = purchases()
        val activity = openScreen()
        activity.findViewById<TextView>(R.id.txtMonthlySelect).performClick()
        // Drains the main looper so the billing flow's callbacks run. With no purchase in
        // testPurchases, the flow must end with nothing started, the flag unset and the server
        // count unchanged.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(prefs.purchaseFlag)
        assertEquals(before, purchases())
    }

    @Test
    fun paidPurchaseIsAcknowledgedSentFlaggedAndOpensHome() {
        val activity = openScreen()
        val purchase = Purchase(yearly, "sig")
        BillingClient.testPurchases.add(purchase)
        activity.findViewById<TextView>(R.id.txtYearlySelect).performClick()
        // Peeks rather than pops, so the intent is still queued for the class check on the next
        // line.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(purchase.isAcknowledged)
        val form = server.lastForm("user/purchasedata")!!
        assertEquals(listOf("com.elviren.android.yearly", "GPA.1", "tok-1", "demo-token"),
            listOf("PurchaseId", "OrderId", "PurchaseToken", "UserToken").map { form[it] })
        assertTrue(prefs.purchaseFlag)
        // An emptied productId means no purchase is left waiting to be resent.
        assertEquals("", prefs.productId)
    }

    @Test
    fun purchaseStateIsReadFromTheStore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // First call with an empty store: it still fills in the monthly price, and purchaseFlag
        // stays false.
        GetPurchasedItemsNew(false, activity, null, true, true)
        waitUntil { prefs.monthly == "$4.99" }
        assertFalse(prefs.purchaseFlag)
        BillingClient.testPurchases.add(Purchase(yearly, "sig"))
        // Second call after adding the yearly purchase; the same job now sets the flag and records
        // which product was bought.
        GetPurchasedItemsNew(false, activity, null, true, true)
        waitUntil { prefs.purchaseFlag }
        assertEquals("com.elviren.android.yearly", prefs.purchasedProductId)
    }

    @Test
    fun pendingPurchaseIsSentAgainWhenTheAppStarts() {
        val app = RuntimeEnvironment.getApplication() as App
        // Confirms that nothing was queued before onCreate, so the service read below comes from
        // the pending purchase.
        assertNull(shadowOf(app).nextStartedService)
        // Together these four prefs make a purchase look pending, which onCreate answers by
        // starting the send service.
        prefs.productId = "com.elviren.android.monthly"
        prefs.orderId = "GPA.2"
        prefs.purchaseToken = "tok-2"
        prefs.monthlyMicros = "4.99"
        app.onCreate()
        val intent = shadowOf(app).nextStartedService
        assertEquals(SendPurhcaseIntegntService::class.java.name, intent.component!!.className)
        // handleIntent runs the service body in the test; the wait then sees productId cleared
        // once the server has recorded the order.
        Robolectric.buildIntentService(SendPurhcaseIntegntService::class.java, intent).create().handleIntent()
        waitUntil { prefs.productId.isEmpty() }
        assertEquals("GPA.2", server.lastForm("user/purchasedata")!!["OrderId"])
        assertTrue(prefs.purchaseFlag)
    }
}
