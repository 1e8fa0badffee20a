/*
 * Shows a birth chart in a north layout and a south layout, both drawn from one web-service
 * response, and lets the user switch the chart type for each layout through a popup list anchored
 * to a picker. onCreate requests type "D": that response draws both charts, stores the list of
 * available chart types, and builds both popups. A pick in either popup sets the single ChartType
 * field, then requests "N" or "S", so only that layout is redrawn and only its popup is rebuilt.
 * Each popup's rows come from its own list of maps, each holding a description and a Y/N selected
 * flag. A BaseAdapter inner class reads that list to render the rows.
 */
package com.elviren.birthchart

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.databinding.ActivityKindsOfChartBinding
import com.elviren.utility.CustomPopupAchorDown
import com.elviren.utility.DeviceId
import com.elviren.utility.Models
import com.elviren.utility.NorthChartView
import com.elviren.utility.ProgressHUD
import com.elviren.utility.SouthChartView
import com.elviren.utility.prefs
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KindsOfChartActivity : BaseActivity() {
    private lateinit var binding: ActivityKindsOfChartBinding
    /**
     * Sent as ChartType in every request and compared with each DChart key to mark the selected
     * row. It starts as "D1" and is replaced by whichever popup row was picked last, in either
     * layout.
     */
    var ChartType = "D1"
    private val northChartlist = ArrayList<HashMap<String, String>>()
    private val southChartlist = ArrayList<HashMap<String, String>>()
    /**
     * Assigned only when a "D" response succeeds, so "N" and "S" requests keep the list from the
     * last "D" response. Both popups index it by row position.
     */
    private var list: List<Models.ChartDetailsModel.Details.DChart>? = null
    private var northChartCustomPopup: CustomPopupAchorDown? = null
    private var northChartPopup: View? = null
    private var southChartCustomPopup: CustomPopupAchorDown? = null
    private var southChartPopup: View? = null
    private var northAdapterPopup: AdapterPopUp? = null
    private var southAdapterPopup: SouthChartAdapterPopUp? = null
    /**
     * Taken from the latest successful response and opened by both cosmic text views.
     */
    var link = ""

    /**
     * Clears the container and builds a fresh NorthChartView, then makes one update call per sign
     * with a running 1-based index. For three entries the index goes 1, 2, 3.
     */
    private fun loadNorthChart(northChartData: List<Models.ChartDetailsModel.Details.NorthChartData>) {
        binding.rlNorthCharts.removeAllViews()
        val northChartView = NorthChartView(this, binding.rlNorthCharts)
        var i = 0
        for (data in northChartData) {
            // planets of a sign are joined with ":"
            northChartView.update(
                data.signNumber, data.planets.joinToString(separator = ":"), 0, ++i
            )
        }
    }

    /**
     * Works like loadNorthChart, and also passes each entry's lagnaFlag to the view.
     */
    private fun loadSouthChart(southChartData: List<Models.ChartDetailsModel.Details.SouthChartData>) {
        binding.rlSouthCharts.removeAllViews()
        val southChartView = SouthChartView(this, binding.rlSouthCharts)
        var i = 0
        for (data in southChartData) {
            // planets of a sign are joined with ":"
            southChartView.update(
                data.signNumber, data.planets.joinToString(separator = ":"), 0, ++i, data.lagnaFlag
            )
        }
    }

    /**
     * The type argument decides what a successful response redraws: "D" redraws both charts, the
     * chart-type list and both popups; "N" redraws only the north layout; "S" redraws only the
     * south layout. Any other value only reveals the root layout and stores the link. The progress
     * indicator is shown here and hidden in each callback path.
     */
    fun getKnowyourChartDetails(type: String) {
        try {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["UserToken"] = prefs.masterProfileUserToken
            map["DeviceId"] = DeviceId()
            map["ProfileId"] = prefs.masterProfileId
            map["Latitude"] = prefs.latitude
            map["Longitude"] = prefs.longitude
            map["LocationOffset"] = prefs.locationOffSet
            map["ChartType"] = ChartType
            map["OSVersion"] = Build.VERSION.SDK_INT.toString()
            map["Language"] = "en"                                                                      //Language by default en
            map["AppVersion"] = "1.2.7"
            map["Platform"] = "Android"
            map["SubscriptionFlag"] = if (prefs.purchaseFlag) "Y" else "N"                  //SubscriptionFlag (Y|N)
            map["FCMToken"] = prefs.deviceToken
            // The request is enqueued, so the callbacks run after this method has returned.
            PostRetrofit.getService().getChartDetails(map).enqueue(object :
                Callback<Models.ChartDetailsModel> {
                override fun onResponse(
                    call: Call<Models.ChartDetailsModel>,
                    response: Response<Models.ChartDetailsModel>
                ) {
                    try {


                        // A non-2xx status, or a successFlag other than "Y", draws nothing and
                        // leaves the current charts on screen. Only the progress indicator is
                        // hidden.
                        if (response.isSuccessful) {
                            // A null body throws here, and the catch below logs it and hides the
                            // progress.
                            val model = response.body()!!
                            if (model.details.successFlag == "Y") {

                                binding.llRootLayout.visible()
                                link = model.details.link
                                if (type == "D") {
                                    loadNorthChart(model.details.northChartData)
                                    loadSouthChart(model.details.southChartData)
                                    list = model.details.dChartList

                                    // The popups are rebuilt only after list is assigned, because
                                    // they build their rows from it.
                                    updateNorthChartList()
                                    updateSouthChartList()

                                } else if (type == "N") {
                                    loadNorthChart(model.details.northChartData)
                                    updateNorthChartList()

                                } else if (type == "S") {
                                    loadSouthChart(model.details.southChartData)
                                    updateSouthChartList()


                                }


                            }

                        }
                        // Reached on every path through onResponse that does not throw, including
                        // the non-success ones.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()

                        ProgressHUD.hide()
                    }
                }


                // On a network failure the error is logged and progress is hidden, and the
                // previously drawn charts stay as they are.
                override fun onFailure(call: Call<Models.ChartDetailsModel>, t: Throwable) {
                    t.printStackTrace()
                    ProgressHUD.hide()

                }


            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityKindsOfChartBinding.inflate(layoutInflater)
            setContentView(binding.root)




            binding.imgBAck.setOnClickListener {
                super.onBackPressed()


            }

            // Starts the first load. Its response arrives asynchronously, and the popups built
            // from it are what the pickers later show.
            getKnowyourChartDetails("D")
            binding.txtSouthChartCosmic.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
                startActivity(intent)
            }
            binding.txtNorthcChartCosmic.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
                startActivity(intent)
            }
            // Each tap creates a new anchored popup around the tapped view, using the popup view
            // from the latest updateNorthChartList call. Storing it in the field lets the row
            // click listener dismiss the popup that is currently shown.
            binding.llNorthChartPicker.setOnClickListener {
                northChartCustomPopup = CustomPopupAchorDown(it)
                northChartCustomPopup?.apply {
                    setContentView(northChartPopup)
                    showAt()
                }

            }

            // Same as the north picker, using the south popup view.
            binding.rlSouthChartPicker.setOnClickListener {
                southChartCustomPopup = CustomPopupAchorDown(it)
                southChartCustomPopup?.apply {
                    setContentView(southChartPopup)
                    showAt()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Inflates a fresh popup view on each call, so the picker always shows the view built from the
     * latest response. Each row is marked by comparing its key with ChartType; with keys D1 and D2
     * and ChartType "D2", the flags come out N and Y.
     */
    fun updateNorthChartList() {
        try {
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            northChartPopup =
                inflater.inflate(R.layout.profile_nak_charts_popup, null)
            val lst: ListView? = northChartPopup?.findViewById(R.id.lst)
            // The header shows the key, while the popup rows show descriptions.
            binding.tvNorthChartName.text = ChartType
            // When list is null or empty, no adapter is set, and northChartlist keeps its earlier
            // rows.
            if (list != null && list!!.size != 0) {
                northChartlist.clear()

                for (i in list!!.indices) {
                    println(":// adapter chartkey " + list!![i].key)
                    val map = HashMap<String, String>()
                    map["ChartType"] = list!![i].description
                    if (list!![i].key == ChartType) map["Selected"] = "Y" else map["Selected"] =
                        "N"
                    northChartlist.add(map)
                }
                println(":// adapter set")
                northAdapterPopup = AdapterPopUp()
                lst?.adapter = northAdapterPopup
            }

            // A row pick sets the header, closes the popup, updates ChartType and the flags, then
            // reloads only the north chart.
            lst!!.onItemClickListener =
                OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    binding.tvNorthChartName.text = list!![position].key
                    northChartCustomPopup!!.dismiss()
                    ChartType = list!![position].key
                    // Flags are updated in place by index. This relies on northChartlist having
                    // been built from list in the same order and size.
                    list!!.indices.forEach {
                        if (it == position) northChartlist[it]["Selected"] =
                            "Y" else northChartlist[it]["Selected"] = "N"
                    }
                    northAdapterPopup!!.notifyDataSetChanged()
                    // Requests "N", whose response redraws the north chart and rebuilds the north
                    // popup with the new selection.
                    getKnowyourChartDetails("N")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Mirrors updateNorthChartList for the south layout, with its own row list, adapter and popup,
     * and requests "S" on a pick.
     */
    fun updateSouthChartList() {
        try {
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            southChartPopup =
                inflater.inflate(R.layout.profile_nak_charts_popup, null)
            val lst: ListView? = southChartPopup?.findViewById(R.id.lst)
            binding.tvSouthChartName.text = ChartType
            if (list != null && list!!.size != 0) {
                southChartlist.clear()

                for (i in list!!.indices) {
                    println(":// adapter chartkey " + list!![i].key)
                    val map = HashMap<String, String>()
                    map["ChartType"] = list!![i].description
                    if (list!![i].key == ChartType) map["Selected"] = "Y" else map["Selected"] =
                        "N"
                    southChartlist.add(map)
                }
                println(":// adapter set")
                southAdapterPopup = SouthChartAdapterPopUp()
                lst?.adapter = southAdapterPopup
            }

            lst!!.onItemClickListener =
                OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    binding.tvSouthChartName.text = list!![position].key
                    southChartCustomPopup!!.dismiss()
                    ChartType = list!![position].key
                    // Flags are matched by index, as in the north listener.
                    list!!.indices.forEach {
                        if (it == position) southChartlist[it]["Selected"] =
                            "Y" else southChartlist[it]["Selected"] = "N"
                    }
                    southAdapterPopup!!.notifyDataSetChanged()
                    getKnowyourChartDetails("S")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads northChartlist on every call, so notifyDataSetChanged shows changed flags without a
     * new adapter.
     */
    internal inner class AdapterPopUp : BaseAdapter() {
        inner class ViewHolder {
            internal var value: TextView? = null
            internal var tick: ImageView? = null
        }

        override fun getCount(): Int {
            return northChartlist.size
        }

        override fun getItem(i: Int): Any {
            return northChartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Reuses a recycled row through the ViewHolder stored in its tag, and inflates a new row
         * only when none is passed in. The tick is visible only on the row flagged "Y", so exactly
         * the picked row shows it.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var viewCopy = view
            val viewHolder: ViewHolder
            if (viewCopy == null) {
                viewHolder = ViewHolder()
                val layoutInflater =
                    getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                viewCopy = layoutInflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                viewHolder.value = viewCopy.findViewById(R.id.value)
                viewHolder.tick = viewCopy.findViewById(R.id.tick)
                viewCopy.tag = viewHolder
            } else viewHolder = viewCopy.tag as ViewHolder
            viewHolder.value!!.text = northChartlist[i]["ChartType"]
            if (northChartlist[i]["Selected"] == "Y") viewHolder.tick!!.visibility =
                View.VISIBLE else viewHolder.tick!!.visibility = View.GONE
            return viewCopy!!
        }

    }

    /**
     * Same as AdapterPopUp but backed by southChartlist, so the two popups keep separate selection
     * state.
     */
    internal inner class SouthChartAdapterPopUp : BaseAdapter() {
        inner class ViewHolder {
            internal var value: TextView? = null
            internal var tick: ImageView? = null
        }

        override fun getCount(): Int {
            return southChartlist.size
        }

        override fun getItem(i: Int): Any {
            return southChartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Same view reuse and tick rule as the north adapter, reading southChartlist.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var viewCopy = view
            val viewHolder: ViewHolder
            if (viewCopy == null) {
                viewHolder = ViewHolder()
                val layoutInflater =
                    getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                viewCopy = layoutInflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                viewHolder.value = viewCopy.findViewById(R.id.value)
                viewHolder.tick = viewCopy.findViewById(R.id.tick)
                viewCopy.tag = viewHolder
            } else viewHolder = viewCopy.tag as ViewHolder
            viewHolder.value!!.text = southChartlist[i]["ChartType"]
            if (southChartlist[i]["Selected"] == "Y") viewHolder.tick!!.visibility =
                View.VISIBLE else viewHolder.tick!!.visibility = View.GONE
            return viewCopy!!
        }

    }
}
