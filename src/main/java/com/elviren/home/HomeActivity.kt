/*
 * Runs the app's main screen: five LinearLayout tabs and one container, R.id.listFragment, whose
 * fragment is swapped among dashboard, predictions, birth chart list and guides. Each tab handler
 * first sets the matching tab to full alpha and the rest to half, then replaces the container's
 * fragment unless one of the target class is already there. onCreate must assign binding and
 * layoutList before any handler can run, since every handler reads them. Incoming links are routed
 * by host in openDeepLink to these same handlers or to other activities, with paid sections gated
 * on prefs.purchaseFlag.
 */
package com.elviren.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.birthchart.BirthChartListFragment
import com.elviren.birthchart.KindsOfChartActivity
import com.elviren.databinding.ActivityHomeBinding
import com.elviren.guides.GuidesFragment
import com.elviren.podcast.PodcastDetailsActivity
import com.elviren.podcast.PodcastListActivity
import com.elviren.predictions.PredictionsTimeLineFragment
import com.elviren.profile.ProfileActivity
import com.elviren.utility.L
import com.elviren.utility.SubscriptionActivity
import com.elviren.utility.prefs

/**
 * Owns the tab bar and the single fragment container; the other screens are separate activities
 * started from here.
 */
class HomeActivity : BaseActivity() {

    /**
     * Reassigned by every fragment switch to a fresh transaction, so it only ever refers to the
     * most recently started one.
     */
    lateinit var fragmentTransaction: FragmentTransaction
    /**
     * Each fragment field holds the last instance this activity created, not necessarily the
     * fragment currently in the container after a state restore.
     */
    lateinit var dashboardFragment: DashboardFragment
    lateinit var predictionsFragment: PredictionsTimeLineFragment
    lateinit var birthChartListFragment: BirthChartListFragment
    lateinit var guidesFragment: GuidesFragment
    private lateinit var binding: ActivityHomeBinding
    /**
     * Tabs in bar order: home, predictions, chart, guides, profile; the alpha loops walk this list
     * and compare each entry's tag.
     */
    lateinit var layoutList: List<LinearLayout>
    /**
     * Set in onCreate to supportFragmentManager; the open* methods build transactions from it
     * while the guards query supportFragmentManager, so both refer to one manager.
     */
    lateinit var mFragmentManager: FragmentManager
    /**
     * Any exception from the default back handling is logged through L.error and swallowed, so a
     * failing pop leaves the activity open.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The whole setup sits in one try, so an exception part way through skips the remaining steps,
     * such as the initial fragment or deep link routing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityHomeBinding.inflate(layoutInflater)
            setContentView(binding.root)
            mFragmentManager = supportFragmentManager
            // Home tab handling is written inline rather than in an open* method; the replace sits
            // in finally so it still runs if the alpha loop throws.
            binding.layHome.setOnClickListener {
                try {
                    // Tags are compared with ==, meaning equals on the tag objects; with five
                    // distinct tags, the home tab ends at 1.0 and the other four at 0.5.
                    for (i in layoutList.indices) {
                        if (binding.layHome.tag == layoutList[i].tag) {
                            layoutList[i].alpha = 1.0f
                            println(":// alpha inc ")
                        } else {
                            layoutList[i].alpha = 0.5f
                            println(":// alpha dec--3 ")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The class check keeps a second tap on Home from rebuilding a dashboard that
                    // is already shown.
                    if (supportFragmentManager.findFragmentById(R.id.listFragment) !is DashboardFragment) {
                        fragmentTransaction = mFragmentManager.beginTransaction()
                        dashboardFragment = DashboardFragment()
                        fragmentTransaction.replace(R.id.listFragment, dashboardFragment)
                        // commitAllowingStateLoss lets the switch happen even after the activity's
                        // state was saved, at the cost that the change may not survive a restore.
                        fragmentTransaction.commitAllowingStateLoss()
                    }
                }
            }
            binding.layPredictions.setOnClickListener {
                openPredictions("", "")
            }
            binding.layChart.setOnClickListener {
                openCharts()
            }
            binding.layGuides.setOnClickListener {
                openGuides()
            }
            // Profile opens as its own activity, so this tap changes neither the tab alphas nor
            // the container.
            binding.layProfile.setOnClickListener {
                startActivity(Intent(this, ProfileActivity::class.java))
            }
            // Built after the listeners are attached but still before any click can be delivered,
            // since clicks arrive later through the main thread's queue.
            layoutList = listOf(
                binding.layHome,
                binding.layPredictions,
                binding.layChart,
                binding.layGuides,
                binding.layProfile,
            )

            // After recreation the fragment manager restores the previous fragment; a restored
            // dashboard is kept, while anything else, or an empty container, is replaced by a new
            // dashboard.
            if (supportFragmentManager.findFragmentById(R.id.listFragment) !is DashboardFragment) {
                fragmentTransaction = mFragmentManager.beginTransaction()
                dashboardFragment = DashboardFragment()
                fragmentTransaction.replace(R.id.listFragment, dashboardFragment)
                fragmentTransaction.commitAllowingStateLoss()
            }
            // Link data takes precedence; the "RefValue" extra is parsed as a URI string only when
            // the intent carries no data.
            if (intent.data != null) {
                openDeepLink(intent?.data!!)
            } else if (intent.hasExtra("RefValue")) {
                var uri = Uri.parse(intent.getStringExtra("RefValue"))
                openDeepLink(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground; the update info arrives asynchronously, and the
        // listener only acts when a developer-triggered update is already underway, restarting the
        // immediate flow with request code 500.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
// If an in-app update is already running, resume the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    IMMEDIATE,
                    this,
                    500
                );
            }
        }
    }


    /**
     * Highlights the chart tab and shows the birth chart list; called by the chart tab and by the
     * "birthchart" link.
     */
    fun openCharts() {
        try {
            for (i in layoutList.indices) {
                if (binding.layChart.tag == layoutList[i].tag) {
                    layoutList[i].alpha = 1.0f
                    println(":// alpha inc ")
                } else {
                    layoutList[i].alpha = 0.5f
                    println(":// alpha dec--1 ")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Unlike openPredictions, the transaction here is wrapped in its own try, so a failure
            // while switching is printed instead of reaching the caller.
            try {
                // The chart list is opened unless it is already showing.
                if (supportFragmentManager.findFragmentById(R.id.listFragment) !is BirthChartListFragment
                ) {
                    fragmentTransaction = mFragmentManager.beginTransaction()
                    // Only logs prefs.birthChartStarted; the value does not change which fragment
                    // is shown.
                    println(":// birthchart fragment " + prefs.birthChartStarted)
                    birthChartListFragment =
                        BirthChartListFragment()
                    fragmentTransaction.replace(R.id.listFragment, birthChartListFragment)
                    fragmentTransaction.commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Same pattern as openCharts for the guides tab; reached from the tab and from both "library"
     * and "guides" links.
     */
    fun openGuides() {
        try {
            for (i in layoutList.indices) {
                if (binding.layGuides.tag == layoutList[i].tag) {
                    layoutList[i].alpha = 1.0f
                    println(":// alpha inc ")
                } else {
                    layoutList[i].alpha = 0.5f
                    println(":// alpha dec--2 ")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (supportFragmentManager.findFragmentById(R.id.listFragment) !is GuidesFragment
                ) {
                    fragmentTransaction = mFragmentManager.beginTransaction()
                    guidesFragment = GuidesFragment()
                    fragmentTransaction.replace(R.id.listFragment, guidesFragment)
                    fragmentTransaction.commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Shows the predictions timeline; the fragment gets arguments only when both pName and pId are
     * non-empty, so the tab's call ("", "") passes none.
     */
    fun openPredictions(pName: String, pId: String) {
        try {
            for (i in layoutList.indices) {
                if (binding.layPredictions.tag == layoutList[i].tag) {
                    layoutList[i].alpha = 1.0f
                    println(":// alpha inc ")
                } else {
                    layoutList[i].alpha = 0.5f
                    println(":// alpha dec--0 ")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // If a timeline is already shown nothing happens, and the given name and id are
            // dropped rather than applied to the existing fragment.
            if (supportFragmentManager.findFragmentById(R.id.listFragment) !is PredictionsTimeLineFragment) {
                fragmentTransaction = mFragmentManager.beginTransaction()
                predictionsFragment = PredictionsTimeLineFragment()
                if (pName.length != 0 && pId.length != 0) {
                    val bundle =
                        Bundle()
                    bundle.putString("PROFILE_NAME", pName)
                    bundle.putString("PROFILE_ID", pId)
                    // A named profile always opens on the "NOW" view.
                    bundle.putString("SHOWTYPE", "NOW")
                    predictionsFragment.arguments = bundle
                } else {
                    println(":// do nothing called ")
                }
                println(":// fragment started ")
                fragmentTransaction.replace(R.id.listFragment, predictionsFragment)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }

    }

    /**
     * Like openPredictions, but the fragment always receives PROFILE_NAME, PROFILE_ID and
     * SHOWTYPE, even when name and id are empty strings.
     */
    fun openPredictionsDate(pName: String, pId: String, showType: String) {
        try {
            for (i in layoutList.indices) {
                if (binding.layPredictions.tag == layoutList[i].tag) {
                    layoutList[i].alpha = 1.0f
                    println(":// alpha inc ")
                } else {
                    layoutList[i].alpha = 0.5f
                    println(":// alpha dec ")
                }
            }
            println(":// showtype SHOWTYPE " + showType)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            println(":// finally called ")
            if (supportFragmentManager.findFragmentById(R.id.listFragment) !is PredictionsTimeLineFragment) {
                fragmentTransaction = mFragmentManager.beginTransaction()
                predictionsFragment = PredictionsTimeLineFragment()
                if (pName.length != 0 && pId.length != 0) {
                    val bundle =
                        Bundle()
                    bundle.putString("PROFILE_NAME", pName)
                    bundle.putString("PROFILE_ID", pId)
                    predictionsFragment.arguments = bundle
                }
                // This bundle replaces any arguments set just above; a "next" link calls ("", "",
                // "NEXT"), giving empty name and id with SHOWTYPE "NEXT".
                val bundle =
                    Bundle()
                bundle.putString("PROFILE_NAME", pName)
                bundle.putString("PROFILE_ID", pId)
                bundle.putString("SHOWTYPE", showType)
                predictionsFragment.arguments = bundle
                fragmentTransaction.replace(R.id.listFragment, predictionsFragment)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }

    }

    /**
     * Opens the timeline focused on one prediction; the fragment receives an empty SHOWTYPE plus
     * DETAIL_ID set to detailid.
     */
    fun openPredictionsDetail(pName: String, pId: String, detailid: String) {
        try {
            for (i in layoutList.indices) {
                if (binding.layPredictions.tag == layoutList[i].tag) {
                    layoutList[i].alpha = 1.0f
                    println(":// alpha inc-- ")
                } else {
                    layoutList[i].alpha = 0.5f
                    println(":// alpha dec--4 ")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (supportFragmentManager.findFragmentById(R.id.listFragment) !is PredictionsTimeLineFragment) {
                fragmentTransaction = mFragmentManager.beginTransaction()
                predictionsFragment = PredictionsTimeLineFragment()
                if (pName.length != 0 && pId.length != 0) {
                    val bundle =
                        Bundle()
                    bundle.putString("PROFILE_NAME", pName)
                    bundle.putString("PROFILE_ID", pId)
                    predictionsFragment.arguments = bundle
                }
                // As in openPredictionsDate, these arguments replace any assigned above, so all
                // four keys are always present.
                val bundle =
                    Bundle()
                bundle.putString("PROFILE_NAME", pName)
                bundle.putString("PROFILE_ID", pId)
                bundle.putString("SHOWTYPE", "")
                bundle.putString("DETAIL_ID", detailid)
                println(":// profile id " + pId)
                predictionsFragment.arguments = bundle
                fragmentTransaction.replace(R.id.listFragment, predictionsFragment)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }

    }

    /**
     * Starts PodcastListActivity with no extras; the "podcasts" link passes its host here.
     */
    fun openpodcastList(listscreen: String) {
        startActivity(
            Intent(
                this,
                PodcastListActivity::class.java,
            )
        )
    }


    /**
     * Routes a link by its host; any exception inside, including from the !! on path and host for
     * a URI lacking either, ends in the catch at the bottom with nothing opened.
     */
    private fun openDeepLink(deepLink: Uri) {
        try {
            println(":// ${deepLink.toString()}")
            val path = deepLink.path
            L.print(":// depplink $deepLink")
            Log.v("upush", "Path ${path!!}")
            // Matching below is on the exact trimmed host, so case differs from a case will not
            // match; unlisted hosts fall through the when and do nothing.
            val host = deepLink.host.toString().trim()
            Log.v("upush", "Host ${deepLink.host!!}")
            when (host) {
                "dashboard" -> {
                    // Nothing to open here, as onCreate has already put the dashboard in place.
                    println(":// dashboard nav")
                }
                "predictions" -> {
                    // Paid sections check prefs.purchaseFlag; without it the subscription screen
                    // opens instead of the section.
                    if (prefs.purchaseFlag) {
                        openPredictions("", "")
                    } else {
                        startActivity(
                            Intent(
                                this,
                                SubscriptionActivity::class.java
                            )
                        )
                        return
                    }
                }

                "birthchart" -> {
                    openCharts()
                }

                "now" -> {
                    if (prefs.purchaseFlag) {
                        openPredictionsDate("", "", "NOW")
                    } else {
                        startActivity(
                            Intent(
                                this,
                                SubscriptionActivity::class.java
                            )
                        )
                        return
                    }
                }
                "next" -> {
                    if (prefs.purchaseFlag) {
                        openPredictionsDate("", "", "NEXT")
                    } else {
                        startActivity(
                            Intent(
                                this,
                                SubscriptionActivity::class.java
                            )
                        )
                        return
                    }
                }

                "previous" -> {
                    if (prefs.purchaseFlag) {
                        openPredictionsDate("", "", "PREVIOUS")
                    } else {
                        startActivity(
                            Intent(
                                this,
                                SubscriptionActivity::class.java
                            )
                        )
                        return
                    }
                }
                "library" -> {
                    openGuides()
                }

                "podcastdetails" -> {
                    var id: Int? = null
                    // A link without an id parameter opens nothing; with one, toInt rejects
                    // non-numeric text by throwing into the catch below, and "?id=042" is passed
                    // on as "42".
                    if (deepLink.queryParameterNames.contains("id")) {
                        val code = deepLink.getQueryParameter("id")
                        id = code?.toInt()
                        startActivity(
                            Intent(
                                this,
                                PodcastDetailsActivity::class.java
                            ).putExtra("Id", id.toString())
                        )
                    }

                }
                "podcasts" -> {
                    openpodcastList(host)
                }

                "predictiondetails" -> {
                    // Same id handling as podcastdetails, but gated on the purchase flag and shown
                    // in the timeline through openPredictionsDetail.
                    if (prefs.purchaseFlag) {
                        var id: Int? = null
                        if (deepLink.queryParameterNames.contains("id")) {
                            val code = deepLink.getQueryParameter("id")
                            id = code?.toInt()
                            openPredictionsDetail("", "", id.toString())
                        }
                    } else {
                        startActivity(
                            Intent(
                                this,
                                SubscriptionActivity::class.java
                            )
                        )
                        return
                    }
                }
                "viewbirthchart" -> {
                    startActivity(
                        Intent(
                            this,
                            KindsOfChartActivity::class.java
                        )
                    )
                }
                "guides" -> {
                    openGuides()
                }
                "dailyhoroscope" -> {
                    // The type parameter is required; its value is passed on unchanged as
                    // SHOWTYPE, e.g. "?type=PREVIOUS" calls openPredictionsDate("", "",
                    // "PREVIOUS"), and a link without it opens nothing.
                    var type = ""
                    if (prefs.purchaseFlag) {
                        if (deepLink.queryParameterNames.contains("type")) {
                            val code = deepLink.getQueryParameter("type")
                            type = code ?: "NOW"
                            if (prefs.purchaseFlag) {
                                openPredictionsDate("", "", type)
                            } else {
                                startActivity(
                                    Intent(
                                        this,
                                        SubscriptionActivity::class.java
                                    )
                                )
                                return
                            }

                        }
                    } else {
                        startActivity(
                            Intent(
                                this,
                                SubscriptionActivity::class.java
                            )
                        )
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are printed, leaving whatever fragment is already showing in place.
            e.printStackTrace()
        }
    }

}
