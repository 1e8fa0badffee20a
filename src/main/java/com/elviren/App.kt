package com.elviren

import android.app.Application
import android.content.Context
import android.content.Intent

import com.elviren.billing.SendPurhcaseIntegntService
import com.elviren.utility.Prefs

import org.json.JSONObject

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        APP_CONTEXT = applicationContext
        prefs = Prefs(this)
        // Resends a purchase left pending in prefs; Android refuses a start from the background.
        if (prefs!!.productId.isNotEmpty()) runCatching { startService(Intent(this, SendPurhcaseIntegntService::class.java)) }
    }

    companion object {
        lateinit var APP_CONTEXT: Context
        var prefs: Prefs? = null
        var GOOGLE_ADID = ""
        var GOOGLE_PLACES_API_KEY = ""

        // The home screen's current, previous and next transit cards, kept for HoroscopeCardDetailsActivity.
        var CUR_TITLE = ""
        var CUR_TIME = ""
        var PRE_TITLE = ""
        var PRE_TIME = ""
        var NXT_TITLE = ""
        var NXT_TIME = ""
        val CUR_DES_LIST = ArrayList<String>()
        val PRE_DES_LIST = ArrayList<String>()
        val NXT_DES_LIST = ArrayList<String>()

        // Branch referral data; nothing sets these yet, so branchEvent prints no referral.
        var branch_json = JSONObject()
        var clicked_branch_link = false
    }
}
