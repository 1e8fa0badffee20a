/*
 * Shows the details of one podcast and acts as the remote control for PodcastAudioService.
 * getPodcastDetails fetches the heading and episode list, shows them, saves the list as JSON in
 * prefs, then starts and binds the service. Taps on the list and the player buttons change the
 * shared podcastList flags and isRunning, and are sent to the player as local broadcasts. The
 * service reports back through the IUpdateTimerOnUI callbacks, which only post a keyed message to
 * mHandler; handleMessage then updates the views. podcastList and podcastDetailsAdapter are
 * assigned only after a successful response, so the handlers that use them rely on that response
 * having arrived.
 */
package com.elviren.podcast

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.animation.AnimationUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.base.ICallBack
import com.elviren.databinding.ActivityPodcastDetailsBinding
import com.elviren.podcast.adapter.PodcasetDetailsAdapter
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.DeviceId
import com.elviren.utility.gone
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.prefs
import com.elviren.utility.toast
import com.elviren.utility.visible
import com.elviren.webservice.PostRetrofit

import java.net.URL
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each IUpdateTimerOnUI callback puts a string key into a Bundle and posts it to mHandler, so
 * every view change they cause happens in handleMessage and not in the calling code.
 */
class PodcastDetailsActivity : BaseActivity(), PodcastAudioService.IUpdateTimerOnUI {

    /**
     * Built once per successful response from podcastList and callbackListener; every selection,
     * play or pause change edits the items in place and then calls notifyDataSetChanged on it.
     */
    lateinit var podcastDetailsAdapter: PodcasetDetailsAdapter

    /**
     * The current episode is the item whose mySignFlag is "Y", and every other item gets "N". The
     * code treats signNumber as the item's zero-based index, so position 2 reads podcastList[2]
     * for the title and flags the item whose signNumber is 2.
     */
    lateinit var podcastList: List<Models.PodcastDetailsModel.Details.Item>

    private lateinit var binding: ActivityPodcastDetailsBinding

    /**
     * Assigned only in onServiceConnected; it is read nowhere else in this class.
     */
    lateinit var mBoundService: PodcastAudioService
    /**
     * Set from the return value of bindService and again on connect, and cleared on disconnect or
     * unbind; it guards every unbindService call so the connection is released at most once.
     */
    internal var mServiceBound = false
    /**
     * The adapter calls itemClick with the tapped position as a decimal string; songPath is not
     * used here.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(pos: String, songPath: String) {
            try {

                // A position that is not a number, or is outside the list, throws here; the catch
                // below then skips the flag, icon and broadcast updates.
                binding.txtSongTitle.text = podcastList[pos.toInt()].sign
                for (item in podcastList) {
                    if (pos.toInt() == item.signNumber.toInt()) {
                        item.mySignFlag = "Y"
                        // The check compares strings: "0" hides the previous arrow, and the last
                        // index (for 5 items, "4") hides the next arrow.
                        if (pos == "0") {
                            gone(binding.imgPrevious)
                            visible(binding.imgNext)
                        } else if (pos == (podcastList.size - 1).toString()) {
                            visible(binding.imgPrevious)
                            gone(binding.imgNext)
                        } else {
                            visible(binding.imgPrevious)
                            visible(binding.imgNext)
                        }
                    } else {
                        item.mySignFlag = "N"
                    }
                }
                // A tap is treated as starting playback, so the button shows the pause icon right
                // away without waiting for the service.
                isRunning = true
                binding.imgPlayPause.setImageResource(R.drawable.ic_pause)

                podcastDetailsAdapter.notifyDataSetChanged()

                // The position goes out as a String extra, so a receiver of SELECTED_SONG must
                // read it with getStringExtra.
                LocalBroadcastManager.getInstance(this@PodcastDetailsActivity)
                    .sendBroadcast(Intent("SELECTED_SONG").putExtra("position", pos))

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // This overload does nothing in this screen.
        override fun itemClick(details: HashMap<String, String>, type: String) {

        }
    }

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            println(":// onService connected called")
            // The activity registers as a client before startPlayList, so the first timer and
            // state callbacks already have a receiver. mServiceBound was already set by bindService.
            val myBinder = service as PodcastAudioService.MyBinder
            mBoundService = myBinder.service
            mBoundService.registerClient(this@PodcastDetailsActivity)
            try {
                // Any exception from startPlayList is caught here, so mServiceBound is still set
                // to true below.
                mBoundService.startPlayList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the flag is cleared; mBoundService keeps its last reference.
            mServiceBound = false
        }
    }


    /**
     * This field and the ones below are written by updateTimer and read by handleMessage later.
     * The message carries only a key, so the handler shows whatever values are stored when it
     * runs.
     */
    var counter = ""
    /**
     * Bundle key that holds the message type ("TIMER", MEDIA_PAUSED, MEDIA_PLAYED or any state
     * passed through).
     */
    var MSG_KEY = "MSG_KEY"
    var remainingTime = ""
    var currentPosition = ""
    var incrementer = 0

    /**
     * Chooses whether the play/pause button pauses or plays next. It is set by the button taps, by
     * list selection, by the handler's pause and play keys and by the end-of-player receiver.
     */
    internal var isRunning: Boolean = false

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so view updates in handleMessage happen there.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                // A message without the key makes the !! throw, and the catch below drops it.
                var msgKey = msg.getData().getString(MSG_KEY)!!
                L.print(":// messge msgKey $msgKey")
                if (msgKey.equals("TIMER", true)) {
                    // The TIMER key only copies the stored timer fields into the views.
                    binding.txtSeekIncrementTime.text = currentPosition
                    binding.txtSeekDecrementTime.text = "-$remainingTime"
                    // Progress is the raw integer currentPosition passed to updateTimer, not the
                    // formatted text.
                    binding.pbSeekbar.progress = incrementer
                } else if (msgKey.equals(Constants.MEDIA_PAUSED, true)) {
                    // The pause and play keys only change the flag; the button icon is changed
                    // elsewhere.
                    isRunning = false
                } else if (msgKey.equals(Constants.MEDIA_PLAYED, true)) {
                    isRunning = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Treats eTime as seconds and formats it as mm:ss. For example, 125 gives minutes 2 and
     * seconds 5, so "02:05". 3725 gives "62:05", because minutes above 99 are printed in full.
     * Zero or negative input gives "00:00": for -65, minutes is -1 and seconds is -5, and both
     * fall to "00".
     */
    private fun calculateElapsedTime(eTime: Long): String {
        val minutes = (eTime / 60).toInt()
        val seconds = (eTime - minutes * 60).toInt()

        return (if (minutes > 0) {
            if (minutes < 10) {
                "0$minutes"
            } else {
                "$minutes"
            }
        } else {
            "00"
        }) + ":" + if (seconds > 0) {
            if (seconds < 10) {
                "0$seconds"
            } else {
                "$seconds"
            }
        } else {
            "00"
        }
    }

    /**
     * Posts the state string as the message key; it only has an effect if it equals one of the
     * keys handleMessage checks.
     */
    override fun clearSessionScreen(state: String) {
        try {
            val m = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, state)
            m.data = b
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes the key into the caller's own bundle and posts that bundle. handleMessage reads only
     * the key, so the other extras are not shown here.
     */
    override fun updateSongDetails(type: String, bundle: Bundle) {
        try {
            L.print(":// updateSongDetails")
            val m = mHandler.obtainMessage()
            bundle.putString(MSG_KEY, type)
            m.data = bundle
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The counter!! in the log line throws on a null counter before any field is set, so nothing
     * is posted. For example, currentPosition "125" stores "02:05" for the text and 125 for the
     * progress. A non-numeric value throws while parsing and is caught.
     */
    override fun updateTimer(counter: String?, remainingTime: String, currentPosition: String) {
        try {
            println(":// timer getStarted => ${counter!!}")
            this.counter = counter
            this.currentPosition = calculateElapsedTime(currentPosition.toLong())
            this.remainingTime = remainingTime
            // A value that fits in a Long but not an Int throws here, after the text fields have
            // already been updated, so no TIMER message is sent.
            incrementer = currentPosition.toInt()
            val m = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, "TIMER")
            m.data = b
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same path as clearSessionScreen: the state becomes the message key.
     */
    override fun updateUI(state: String) {
        try {
            val m = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, state)
            m.data = b
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the progress HUD and posts a form of user, device, location and app values from prefs
     * plus the podcast id. On Android, Retrofit's enqueue delivers the callback on the main
     * thread, so the callback changes views directly.
     */
    fun getPodcastDetails(id: String) {
        try {
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            params.put("UserToken", prefs.masterProfileUserToken)
            params.put("DeviceId", DeviceId())
            params.put("ProfileId", prefs.masterProfileId)
            params.put("Latitude", prefs.latitude)
            params.put("Longitude", prefs.longitude)
            params.put("LocationOffset", prefs.locationOffSet)
            params.put("Id", id)
            params.put("OSVersion", Build.VERSION.SDK_INT.toString())
            params.put("Language", "en")
            params.put("AppVersion", "1.2.7")
            params.put("Platform", "Android")
            params.put(
                "SubscriptionFlag",
                if (prefs.purchaseFlag) "Y" else "N"
            )
            params.put("FCMToken", prefs.deviceToken)

            PostRetrofit.getService().getPodcastDetails(params)
                .enqueue(object : Callback<Models.PodcastDetailsModel> {
                    override fun onFailure(call: Call<Models.PodcastDetailsModel>, t: Throwable) {
                        // On a network failure only the HUD is hidden, so podcastList and the
                        // adapter stay unassigned.
                        t.printStackTrace()
                        ProgressHUD.hide()
                    }

                    override fun onResponse(
                        call: Call<Models.PodcastDetailsModel>,
                        response: Response<Models.PodcastDetailsModel>
                    ) {
                        try {
                            // A non-2xx response or a successFlag other than "Y" shows nothing and
                            // only hides the HUD. A null body makes the !! throw, and the outer
                            // catch hides the HUD.
                            if (response.isSuccessful) {
                                val body = response.body()
                                if (body!!.details.successFlag == "Y") {
                                    try {
                                        binding.txtTitle.text = body.details.heading.title
                                        binding.txtAuthor.text = body.details.heading.subText
                                        // URL(...).file takes the path and query of the image
                                        // address, which is passed to
                                        // CreatePreSignedUrl.gets3Imageurl. A malformed address
                                        // throws inside this inner try, so the list below still
                                        // loads.
                                        Picasso.get()
                                            .load(
                                                CreatePreSignedUrl.gets3Imageurl(
                                                    this@PodcastDetailsActivity,
                                                    URL(body.details.heading.image).file
                                                )
                                            )
                                            .into(binding.imgPodcast)

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    try {
                                        // The player controls slide up from the bottom before the
                                        // list is filled.
                                        val animSlide = AnimationUtils.loadAnimation(
                                            applicationContext,
                                            R.anim.bottom_to_top
                                        )
                                        visible(binding.llMediaController)
                                        binding.llMediaController.startAnimation(animSlide)
                                        visible(binding.nestedScrollView)
                                        podcastList = body.details.items
                                        // Each item becomes an object with the keys Sign,
                                        // SignNumber, MySignFlag and Url. The array is saved to
                                        // prefs.podcastDetailsList before the service is started.
                                        val jsonArray = JSONArray()
                                        for (item in podcastList) {
                                            val jsonObject = JSONObject()
                                            jsonObject.put("Sign", item.sign)
                                            jsonObject.put("SignNumber", item.signNumber)
                                            jsonObject.put("MySignFlag", item.mySignFlag)
                                            jsonObject.put("Url", item.link)
                                            // The item flagged "Y" sets the start position and the
                                            // title. If several items are flagged, the last one
                                            // wins; if none is, initialPlayPosition keeps its
                                            // earlier value.
                                            if (item.mySignFlag == "Y") {
                                                prefs.initialPlayPosition =
                                                    item.signNumber.toInt()
                                                binding.txtSongTitle.text = item.sign
                                            }
                                            jsonArray.put(jsonObject)
                                        }

                                        println(":// podcast list $jsonArray")
                                        prefs.podcastDetailsList = jsonArray.toString()
                                        try {
                                            // Assigning intent here calls setIntent, so the
                                            // activity's intent is this service intent from now on
                                            // instead of the launch intent.
                                            intent =
                                                Intent(
                                                    this@PodcastDetailsActivity,
                                                    PodcastAudioService::class.java
                                                )
                                            intent.action = "STARTFOREGROUND_ACTION"
                                            // The service is started before it is bound, so it
                                            // keeps running after this screen unbinds.
                                            startService(intent)
                                            mServiceBound = bindService(
                                                intent,
                                                mServiceConnection,
                                                Context.BIND_AUTO_CREATE
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    // Built even when the inner try failed. If that failure came
                                    // before podcastList was assigned, this line throws and the
                                    // outer catch hides the HUD.
                                    podcastDetailsAdapter = PodcasetDetailsAdapter(
                                        podcastList,
                                        this@PodcastDetailsActivity,
                                        callbackListener
                                    )
                                    val animation = AnimationUtils.loadLayoutAnimation(
                                        this@PodcastDetailsActivity,
                                        R.anim.layout_animation
                                    )
                                    binding.recyclerview.layoutAnimation = animation
                                    binding.recyclerview.layoutManager = LinearLayoutManager(
                                        this@PodcastDetailsActivity,
                                        RecyclerView.VERTICAL,
                                        false
                                    )
                                    binding.recyclerview.itemAnimator = DefaultItemAnimator()
                                    binding.recyclerview.adapter = podcastDetailsAdapter
                                    // Nested scrolling is turned off so the list scrolls together
                                    // with the surrounding nestedScrollView.
                                    binding.recyclerview.setNestedScrollingEnabled(false)
                                }
                            }
                            // Hides the HUD on every path that does not throw, whether or not the
                            // list was shown.
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.hide()
                        }

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unbinds only when bound, then tells the player through MEDIACLOSE. If anything here throws,
     * the catch skips super.onBackPressed.
     */
    override fun onBackPressed() {
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIACLOSE"))
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Listens for UPDATE_AUDIO_DETAILS. It reads position as an Int extra that defaults to 0, so a
     * missing or non-Int extra selects item 0. It moves the "Y" flag and hides an arrow at either
     * end; for a middle position the arrows are left as they were.
     */
    internal var updateSongNameReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            try {
                println(":// check position nummber ")
                if (intent.hasExtra("position")) {
                    binding.txtSongTitle.text =
                        podcastList[intent.getIntExtra("position", 0)].sign
                    for (item in podcastList) {
                        if (intent.getIntExtra("position", 0) == item.signNumber.toInt()) {
                            item.mySignFlag = "Y"
                            if (intent.getIntExtra("position", 0) == 0) {
                                gone(binding.imgPrevious)
                                visible(binding.imgNext)
                            } else if (intent.getIntExtra("position", 0) == podcastList.size - 1) {
                                visible(binding.imgPrevious)
                                gone(binding.imgNext)
                            }
                        } else {
                            item.mySignFlag = "N"
                        }
                    }
                    podcastDetailsAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Listens for PLAYER_STATE_ENDED. It marks the current item paused, resets the button, time
     * labels and progress to their start values, and hides the next arrow.
     */
    internal var playerReachEndListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                println(":// playerReachEndListener ")
                for (item in podcastList) {
                    if (item.mySignFlag == "Y") {
                        item.mediaState = "PAUSE"
                    }
                }
                isRunning = false
                binding.imgPlayPause.setImageResource(R.drawable.ic_play)
                binding.txtSeekIncrementTime.text = "00:00"
                binding.txtSeekDecrementTime.text = "-00:00"
                binding.pbSeekbar.progress = 0
                podcastDetailsAdapter.notifyDataSetChanged()
                gone(binding.imgNext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityPodcastDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Without an "Id" extra nothing is fetched, so the list, adapter and service are never
            // set up.
            if (intent.hasExtra("Id")) {
                getPodcastDetails(intent.getStringExtra("Id") ?: "")
            }
            // Consumes taps so they do not reach views below the player controls
            binding.llPlayerControl.setOnClickListener {

            }
            // Does the same as onBackPressed. super inside this lambda calls the base class
            // version, so this class's override is not run and MEDIACLOSE is sent once per tap.
            binding.imgBAck.setOnClickListener {
                try {
                    if (mServiceBound) {
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIACLOSE"))
                    super.onBackPressed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            binding.imgPrevious.setOnClickListener {
                try {
                    if (isNetworkAvailable(this)) {
                        for (item in podcastList) {
                            if (item.mySignFlag == "Y") {
                                // Selection "1" means the previous step lands on item 0, so the
                                // previous arrow is hidden ahead of time. The list flags
                                // themselves change only when a receiver here updates them.
                                if ((item.signNumber == "1")) {
                                    gone(binding.imgPrevious)
                                } else {
                                    visible(binding.imgPrevious)
                                    visible(binding.imgNext)
                                }
                            }
                        }
                        // Sent only when a network is available; without one, a toast is shown and
                        // the selection stays put.
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(Intent("select_previous_song"))
                    } else {
                        toast(this, resources.getString(R.string.str_no_net))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Always switches to the playing state, whatever isRunning was.
            binding.llPodPlay.setOnClickListener {
                isRunning = true
                binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIAPLAY"))
                for (item in podcastList) {
                    if (item.mySignFlag == "Y") {
                        item.mediaState = "PLAY"
                    }
                }
                podcastDetailsAdapter.notifyDataSetChanged()
            }
            // Toggles on isRunning. Pausing sends "MEDIAPUSE" and playing sends "MEDIAPLAY",
            // spelled exactly as the listening side must match. The current item's mediaState
            // changes so the adapter can show it.
            binding.imgPlayPause.setOnClickListener {
                if (isRunning) {
                    isRunning = false
                    binding.imgPlayPause.setImageResource(R.drawable.ic_play)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIAPUSE"))
                    for (item in podcastList) {
                        if (item.mySignFlag == "Y") {
                            item.mediaState = "PAUSE"
                        }
                    }
                    podcastDetailsAdapter.notifyDataSetChanged()
                } else {
                    isRunning = true
                    binding.imgPlayPause.setImageResource(R.drawable.ic_pause)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIAPLAY"))
                    for (item in podcastList) {
                        if (item.mySignFlag == "Y") {
                            item.mediaState = "PLAY"
                        }
                    }
                    podcastDetailsAdapter.notifyDataSetChanged()
                }
            }

            binding.imgNext.setOnClickListener {
                try {
                    if (isNetworkAvailable(this)) {
                        for (item in podcastList) {
                            if (item.mySignFlag == "Y") {
                                // If the current index is size - 2, the next step lands on the
                                // last item, so the next arrow is hidden. For example, with 5
                                // items and current index 3, next is hidden.
                                if ((item.signNumber.toInt() == podcastList.size - 2)) {
                                    gone(binding.imgNext)
                                } else {
                                    visible(binding.imgPrevious)
                                    visible(binding.imgNext)
                                }
                            }
                        }
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(Intent("select_next_song"))
                    } else {
                        toast(this, resources.getString(R.string.str_no_net))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Registered after the fetch is queued; both receivers are unregistered in onDestroy.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(updateSongNameReceiver, IntentFilter("UPDATE_AUDIO_DETAILS"))
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(playerReachEndListener, IntentFilter("PLAYER_STATE_ENDED"))
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun onDestroy() {
        try {
            // After unregistering the receivers, this unbinds only if the flag shows the back path
            // has not already done so. MEDIACLOSE is still sent again even if back already sent
            // it.
            super.onDestroy()
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateSongNameReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(playerReachEndListener)
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIACLOSE"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
