/*
 * Holds app-wide server endpoints, billing product IDs, date and time patterns and a debug check,
 * all reached through the companion object.
 */
package com.elviren.utility

import android.content.pm.ApplicationInfo

import com.elviren.App
import com.elviren.R
import com.elviren.billing.BillingConstants

class Constants {
    companion object {
        // The server's address, ending in "/": the one setting, R.string.base_url.
        val BASE_URL: String get() = App.APP_CONTEXT.getString(R.string.base_url)
        /**
         * These getters rebuild each URL from the resource on every access, so they need
         * App.APP_CONTEXT to be set before first use.
         */
        val ADD_PUSH get() = BASE_URL + "app/addpushtoken"
        val deleteprofile get() = BASE_URL + "user/deleteprofile"
        val addProfile get() = BASE_URL + "user/insertprofile"
        val GET_UTC_OFFSET get() = BASE_URL + "app/getutcoffset"

        val PRODUCT_ID_FOR_ONE_MONTH: String = BillingConstants.SKU_SUBS_MONTHLY
        val PRODUCT_ID_FOR_ONE_YEAR: String = BillingConstants.SKU_SUBS_YEARLY

        const val DATE_HHmm = "HH:mm"
        const val DATE_hhmma = "hh:mm a"
        const val DATE_HHmmss = "HH:mm:ss"
        // SignupActivity shows and parses the date of birth as "4 - 7 - 1990".
        const val DATE_ddMMyyyy = "dd - MM - yyyy"

        const val MEDIA_PAUSED = "MEDIA_PAUSED"
        const val MEDIA_PLAYED = "MEDIA_PLAYED"

        /**
         * Reads the installed app's debuggable flag; Kotlin evaluates (flags and FLAG_DEBUGGABLE)
         * before the != comparison.
         */
        val isDebugMode: Boolean get() = App.APP_CONTEXT.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
