/*
 * Plays a podcast playlist through one ExoPlayer, driven by local broadcasts, audio-focus changes
 * and phone call states, and reports a running clock to one registered screen. onStartCommand
 * builds a fresh player and Timer, and a bound client then calls startPlayList. That call reads
 * the list from prefs, turns each entry into a presigned media source in one concatenated source,
 * prepares it, asks for audio focus and plays, then starts a one-second tick that pushes elapsed,
 * remaining and position strings to IUpdateTimerOnUI. The flags canPlay, isPaused and pausedByUser
 * are shared by the receivers, the focus listener and the call listener, and they decide whether a
 * later play request or resume takes effect. onDestroy and onTaskRemoved undo what onCreate and
 * onStartCommand set up.
 */
package com.elviren.podcast

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.elviren.CreatePreSignedUrl
import com.elviren.utility.Constants
import com.elviren.utility.L
import com.elviren.utility.prefs

import java.net.URL
import java.util.Timer
import java.util.TimerTask

import org.json.JSONArray
import org.json.JSONObject

/**
 * The service is its own audio-focus listener and player listener, so mediaPlay and startPlayList
 * pass this to requestAudioFocus and initializePlayer adds this to each new player.
 */
class PodcastAudioService : Service(), AudioManager.OnAudioFocusChangeListener, Player.Listener {

    private val BANDWIDTH_METER by lazy { DefaultBandwidthMeter.Builder(this).build() }
    /**
     * The tick period of timer() in milliseconds. The clock in newSeconds and newMin adds one
     * second per tick, so it stays right only while this is 1000.
     */
    private val UPDATE_INTERVAL = 1000
    private var canPlayContinuously: Boolean = false
    private var isStreamPlaying: Boolean = false
    /**
     * startPlayList rebuilds this in list order. An entry is put here before its URL is read, so
     * an entry whose source fails to build still has a slot here.
     */
    var tempJsonArray = JSONArray()//PodcastDetails
    /**
     * This is assigned only in startPlayList, and Kotlin throws
     * UninitializedPropertyAccessException if it is read before that.
     */
    lateinit var songJsonArray:JSONArray//PodcastDetails
    private var songName: String? = null
    private var songPreViewUrl: String? = null
    /**
     * The elapsed "MM:SS" string built on each tick from newMin and newSeconds and passed to
     * updateTimer.
     */
    internal var tTime: String? = null
    private var newMin: Int = 0
    private var newhrs: Int = 0
    /**
     * A Timer is created with the object and again in each onStartCommand, and it is cancelled in
     * onDestroy and onTaskRemoved. A cancelled java.util.Timer refuses new tasks.
     */
    private var timer: Timer? = Timer()
    private var timerTask: TimerTask? = null
    var mBuilder: NotificationCompat.Builder? = null
    /**
     * This gates mediaPlay. startPlayList sets it and destroy or task removal clears it, so play
     * requests that come before the first startPlayList do nothing.
     */
    internal var canPlay: Boolean = false
    internal var currentPos: Int = 0
    private var audioManager: AudioManager? = null
    /**
     * A receiver for ACTION_AUDIO_BECOMING_NOISY. It is registered on each play path in mediaPlay
     * and startPlayList and unregistered in onDestroy.
     */
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null

    /**
     * Handles the local "MEDIAPLAY" action. mediaPlay acts only when canPlay is set and the player
     * is not already set to play.
     */
    private val onPlayClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("vvv", "to call mediaPlay method at 1370")
            mediaPlay()
        }
    }

    /**
     * Handles "REPLAYT" by seeking to position 0 of the current window, which restarts the current
     * item.
     */
    private val replaySongs = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("vvv", "to call mediaPlay method at 1370")
            mediaPlayer?.seekTo(mediaPlayer?.currentWindowIndex!!, 0)
        }
    }


    private var telephonyManager: TelephonyManager? = null
    private var listener: PhoneStateListener? = null

    /**
     * Both strings go to updateTimer on every tick and hold "0" until the first tick.
     */
    internal var remainingTime: String = "0"
    internal var currentPosition: String = "0"


    /**
     * Handles "MEDIAPUSE". pausedByUser is set after mediaPause, so a later focus gain or idle
     * call state does not resume playback.
     */
    private val onPauseClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Pause the media player
            mediaPause()
            pausedByUser = true

        }
    }

    /**
     * Handles "MEDIACLOSE". stopSelf leads to onDestroy, which does the rest of the teardown.
     */
    private val onCloseClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {
                // The player is stopped and released here only when set to play. A paused player
                // is left for onDestroy. A null player makes the !! throw, and the catch lets the
                // second block still stop the service.
                if (mediaPlayer?.playWhenReady!!) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                stopForeground(true)
                stopSelf()
                isStreamPlaying = false
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Handles "select_next_song" by seeking to the start of the next window. The repeat mode is
     * never changed here, so at the last window nextWindowIndex is C.INDEX_UNSET, and any
     * exception from that seek is caught and logged.
     */
    private val selectNextSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer?.seekTo(mediaPlayer?.nextWindowIndex!!, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }
    }

    /**
     * Handles "SELECTED_SONG". The "position" string extra is a window index, so "2" seeks to the
     * start of the third item, and then mediaPlay resumes playback.
     */
    private val playSelectedSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                L.print(":// select selectNextSongReceiver song receiver " + intent.getStringExtra("position"))
                if (mediaPlayer != null) {
                    // A missing extra fails the !! and a non-numeric one fails toInt. Either
                    // exception jumps to the catch, so mediaPlay is skipped.
                    mediaPlayer?.seekTo(intent.getStringExtra("position")?.toInt()!!, 0)
                }
                mediaPlay()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The single UI client, set by registerClient. While it is null, the ticks and focus changes
     * still run and only skip their UI calls.
     */
    internal var iUpdateTimerOnUI: IUpdateTimerOnUI? = null


    /**
     * Handles "select_previous_song". At the first window previousWindowIndex is C.INDEX_UNSET,
     * and any exception from that seek is caught and logged.
     */
    private val selectPreviousSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                L.print(":// select next song receiver" + mediaPlayer?.previousWindowIndex)
                if (mediaPlayer != null) {
                    mediaPlayer?.seekTo(mediaPlayer!!.previousWindowIndex, 0)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    internal var connectionResumed: Boolean = false
    /**
     * newSeconds and newMin form the tick clock. They are never reset here, so the clock runs on
     * across later startPlayList calls.
     */
    internal var newSeconds: Int = 0
    /**
     * This counts ticks taken while not paused, which are whole seconds of the clock.
     */
    internal var totalSecondsPlayed: Int = 0
    /**
     * The player position in milliseconds, saved by onPlayerError when the cause is an HTTP data
     * source error.
     */
    internal var playbackPosition: Long = 0
    internal var errorBool: Boolean = false
    internal var mediaPlayer: ExoPlayer? = null
    internal var setDurationInCreaments: Int = 0
    internal var isSetDurationVaries = false
    /**
     * isPaused stops the clock and lets a CALL_STATE_IDLE resume playback. mediaPause sets it and
     * mediaPlay clears it.
     */
    private var isPaused: Boolean = false
    /**
     * Only the "MEDIAPUSE" receiver sets this and only mediaPlay clears it. While it is set, focus
     * gain and call idle do not resume playback.
     */
    private var pausedByUser: Boolean = false
    internal var isStreaming: Boolean = false


    /**
     * Formats a count of seconds as "MM:SS" with at least two digits each. 600 gives mins 10 and
     * sec 0, so "10:00", and 6000 gives "100:00" because minutes are not capped.
     */
    internal fun calculateElapsedTime(eTime: Long): String {

        // Integer division truncates toward zero, so -65 gives mins -1 and sec -5. Neither part is
        // above zero, so a negative input prints "00:00".
        var mins = (eTime / 60).toInt()
        val sec = (eTime - mins * 60).toInt()

        var minsTemp: String? = null

        if (mins > 0) {
            minsTemp = if (mins < 10) "0" + mins else mins.toString() + ""
        } else {
            minsTemp = "00"
        }

        val secTemp: String
        if (sec > 0) {
            secTemp = if (sec < 10) "0" + sec else sec.toString() + ""
        } else {
            secTemp = "00"
        }

        return minsTemp + ":" + secTemp
    }
    /**
     * This is one concatenated source shared by every startPlayList call. Each call empties it
     * before appending the list, so the list appears once. Window indexes used by the seek
     * receivers refer to positions in this source.
     */
    val mediaSource = ConcatenatingMediaSource()


    /**
     * Each call drops any old player, stopping and releasing it, so only one player exists. It
     * then builds a new one with the default track selector and load control and registers this
     * service as its listener. A new player has no media, so startPlayList must run again after
     * it. If building fails, the exception is logged and mediaPlayer stays null.
     */
    private fun initializePlayer() {

        try {
            if (mediaPlayer != null) {
                L.m("play", "Media NOT null");
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null;
            }


            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(
                    DefaultLoadControl()
                ).build()


            mediaPlayer?.addListener(this)

        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    /**
     * playWhenReady is cleared only when the player is set to play. It keeps its position, so
     * mediaPlay can resume from there.
     */
    private fun mediaPause() {
        try {
            if ((mediaPlayer != null) && (mediaPlayer?.playWhenReady!!)) {
                mediaPlayer?.playWhenReady = false
                L.m("pa", "PAUSED ");
                isStreamPlaying = false;
            }
            // isPaused is set even if the player was already paused or is null. This stops the
            // timer count and lets a later CALL_STATE_IDLE resume playback, unless the user paused.
            isPaused = true;
        } catch (e: IllegalStateException) {
            e.printStackTrace();
        }
    }

    /**
     * Starts or resumes playback when startPlayList has enabled canPlay and the player is not
     * already set to play. Each accepted call registers the noisy receiver and asks for focus.
     * Playback starts only if focus is granted, yet isStreamPlaying is set either way.
     */
    private fun mediaPlay() {

        L.m("play", "mediaPlay method canPlay " + canPlay);
        L.m("play", "mediaPlay method mediaPlayer " + mediaPlayer?.playWhenReady);
        try {
            // With a null player the !! throws, and the catch skips the flag reset below, so
            // isPaused stays as it was.
            if (canPlay && !mediaPlayer?.playWhenReady!!) {


                L.m("vvv", "mediaplayer start @ 1059");
                registerReceiver(noisyReceiver, noisyIntentFilter)
                //Request audio focus
                if (audioManager!!.requestAudioFocus(this,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                ) {

                    L.print(":// audiofocus granted mediaPlay");
                    mediaPlayer?.playWhenReady= true;
                } else {
                    L.print(":// audiofocus not granted mediaPlay");

                }
                isStreamPlaying = true;
                canPlay = true;
            } else {
                L.print(":// not getting play ");
                L.print(":// not getting play ");
            }
            // These are cleared even when the request was ignored, so an ignored play still
            // restarts the clock and lifts a user pause.
            isPaused = false
            pausedByUser = false
        } catch (e: Exception) {
            L.m("vvv", "error" + e.localizedMessage);
            e.printStackTrace()
        }

    }


    /**
     * Leaves the foreground state and stops the service. onDestroy then releases the player and
     * the receivers.
     */
    private fun stopSession() {
        try {
            stopForeground(true);
            stopSelf();

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    /**
     * The activity must implement IUpdateTimerOnUI, or the cast throws ClassCastException. Only
     * one client is kept, and a later call replaces it.
     */
    fun registerClient(activity: Activity) {
        iUpdateTimerOnUI = activity as IUpdateTimerOnUI
    }

    /**
     * Schedules the one-second tick on the current Timer. Handler() binds to the calling thread's
     * Looper, so this must be called from a thread with a Looper, and the tick body then runs on
     * that thread.
     */
    private fun timer() {
        try {

            val handler = Handler()
            val tickTask = object : TimerTask() {
                override fun run() {
                    handler.post {

                        // Ticks while paused do nothing, so the elapsed clock stops at a pause and
                        // does not catch up.
                        if (!isPaused) {
                            var Seconds: String
                            var Minutes: String?
                            if (isSetDurationVaries ) {
                                setDurationInCreaments += 1
                                L.m("nnn", " In Load setDurationInCreaments  " + setDurationInCreaments);
                            }

                            // When newSeconds is 59 the second branch is false and "59" is shown.
                            // When it is 60 the inner branch resets it to 0 and adds a minute. So
                            // the display goes 00:58, 00:59, 01:00, 01:01.
                            Seconds = newSeconds.toString()
                            if (newSeconds < 10) {
                                Seconds = "0$newSeconds"
                            } else if (newSeconds >= 59 && newSeconds != 59) {
                                if (newSeconds > 59) {

                                    newSeconds = 0
                                    newMin += 1
                                    Seconds = "0$newSeconds"

                                }
                            }


                            // Only minutes below 10 get a leading zero. There is no hour rollover,
                            // so 100 minutes shows "100:..".
                            Minutes = newMin.toString()
                            if (newMin < 10) {

                                Minutes = "0$newMin"
                            }


                            tTime = null
                            tTime = "$Minutes:$Seconds"

                            // The counters rise after formatting, so the first tick shows "00:00".
                            newSeconds = newSeconds + 1
                            totalSecondsPlayed += 1;

                            L.print(":// exo currentsongdureation " + mediaPlayer?.duration)
                            L.print(":// exo currentPosition " + mediaPlayer?.currentPosition)
                            // remainingTime holds the time left: duration minus position, each
                            // in whole seconds. For a 300000 ms item at position
                            // 65000 ms this is 300 - 65 = 235, shown as "03:55". currentPosition
                            // is the position alone, "65" here.
                            remainingTime = calculateElapsedTime((mediaPlayer?.duration!!/1000) - (mediaPlayer?.currentPosition!!/1000))
                            currentPosition = (mediaPlayer?.currentPosition?.div(1000)).toString()
                            L.print(":// PlayListBackgroundAudioService tTimer $tTime");
                            // The UI gets the elapsed clock, the remaining time and the position
                            // in seconds, all as strings.
                            if (iUpdateTimerOnUI != null) {
                                iUpdateTimerOnUI!!.updateTimer(tTime!!,
                                    remainingTime,
                                    currentPosition)
                            }

                        }

                    }
                }
            }
            // Only the newest task ticks: an earlier one, on this timer or a replaced one, stops.
            timerTask?.cancel()
            timerTask = tickTask
            // If this timer was cancelled, scheduling throws IllegalStateException, which is
            // caught below. No ticks run until onStartCommand sets a new Timer.
            if (timer != null) {
                timer!!.scheduleAtFixedRate(tickTask, 0, UPDATE_INTERVAL.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    /**
     * Pads a count to two digits, so 0 gives "00", 7 gives "07" and 42 gives "42".
     */
    private fun twoDigitString(number: Int): String {

        if (number == 0) {
            return "00"
        }

        if (number  / 10 == 0) {
            return "0$number"
        }

        return number.toString()
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }


    /**
     * Both transient and permanent loss pause playback. Regaining focus calls mediaPlay() unless the
     * user paused; it asks for focus again and plays only if canPlay is set.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        L.print(":// audiofocus changed");
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK has no branch and reaches else, so it is only logged
        // and playback is not paused.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> L.print(":// audiofocus AUDIOFOCUS_REQUEST_DELAYED $focusChange")
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                L.print(":// audiofocus AUDIOFOCUS_LOSS_TRANSIENT $focusChange")
                 mediaPause();
                 if (iUpdateTimerOnUI != null) {
                     iUpdateTimerOnUI!!.updateUI(Constants.MEDIA_PAUSED);
                 }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                L.print(":// audiofocus AUDIOFOCUS_LOSS $focusChange")
                mediaPause();
                if (iUpdateTimerOnUI != null) {
                    iUpdateTimerOnUI!!.updateUI(Constants.MEDIA_PAUSED);
                }
            }
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> L.print(":// audiofocus AUDIOFOCUS_REQUEST_FAILED $focusChange")
            // mediaPlay clears isPaused, so the same resume is not repeated by a later
            // CALL_STATE_IDLE.
            AudioManager.AUDIOFOCUS_GAIN -> if (!pausedByUser) {
                mediaPlay();
                if (iUpdateTimerOnUI != null) {
                    iUpdateTimerOnUI!!.updateUI(Constants.MEDIA_PLAYED);
                }
                L.print(":// audiofocus AUDIOFOCUS_GAIN $focusChange");
            }
            else -> L.print(":// audiofocus default $focusChange")
        }
    }

    /**
     * Every client gets the same binder and reaches the service object through MyBinder.service.
     * That is how it calls registerClient and startPlayList.
     */
    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    private val mBinder = MyBinder()

    inner class MyBinder : Binder() {
        val service: PodcastAudioService
            get() = this@PodcastAudioService
    }

    /**
     * Sets up the call-state listener, the local broadcast receivers, the audio manager and the
     * noisy receiver. The player itself is built later, in onStartCommand.
     */
    override fun onCreate() {
        L.m("sss", "onCreate service---------------------------------------------------------")
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        IntentFilter().addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Calls set no pausedByUser, so the pause they cause can be lifted by CALL_STATE_IDLE.
        listener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String) {
                when (state) {
                    // An off-hook state pauses and sends "MEDIAPUSE_FROM_NOTIFICATION" twice. The
                    // second mediaPause only sets isPaused again.
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        L.m("pa", " off hook ---------- ")
                        mediaPause()
                        LocalBroadcastManager.getInstance(this@PodcastAudioService)
                            .sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))

                        L.m("pa", " call dialing ---------- ")

                        mediaPause()
                        LocalBroadcastManager.getInstance(this@PodcastAudioService)
                            .sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))
                    }


                    TelephonyManager.CALL_STATE_RINGING -> {
                        L.m("pa", " call dialing ---------- ")
                        mediaPause()
                        LocalBroadcastManager.getInstance(this@PodcastAudioService)
                            .sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))

                    }

                    // Playback resumes when isPaused is set, unless the user paused it, and the
                    // UI is told through the same notification-style broadcast.
                    TelephonyManager.CALL_STATE_IDLE -> {
                        L.m("pa",
                            "CALL_STATE_IDLE play again  ---------- " + isPaused);
                        if (isPaused && !pausedByUser) {
                            mediaPlay()
                            LocalBroadcastManager.getInstance(this@PodcastAudioService)
                                .sendBroadcast(Intent("MEDIAPLAY_FROM_NOTIFICATION"))
                        }


                    }
                }
            }
        }
        if (telephonyManager != null) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            ) {
                // Without READ_PHONE_STATE the listener is never registered, so calls do not pause
                // playback.
                telephonyManager?.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }


        // These receivers are reachable only through LocalBroadcastManager in this process. Each
        // action string maps to one receiver above.
        LocalBroadcastManager.getInstance(this).registerReceiver(onPlayClicked,
            IntentFilter("MEDIAPLAY"))

        LocalBroadcastManager.getInstance(this).registerReceiver(replaySongs,
            IntentFilter("REPLAYT"))

        LocalBroadcastManager.getInstance(this).registerReceiver(onPauseClicked,
            IntentFilter("MEDIAPUSE"))

        LocalBroadcastManager.getInstance(this).registerReceiver(onCloseClicked,
            IntentFilter("MEDIACLOSE"))

        LocalBroadcastManager.getInstance(this).registerReceiver(selectNextSongReceiver,
            IntentFilter("select_next_song"))

        LocalBroadcastManager.getInstance(this).registerReceiver(playSelectedSongReceiver,
            IntentFilter("SELECTED_SONG"))

        LocalBroadcastManager.getInstance(this).registerReceiver(selectPreviousSongReceiver,
            IntentFilter("select_previous_song"))
        try {
            // mediaPlay and startPlayList use this with !!, so if this block fails, their focus
            // request throws and is caught.
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            noisyReceiver = NoisyBroadcastReceiver()
            noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Gives up audio focus, unregisters the noisy receiver, releases the player, cancels the
     * timer, stops the call listener and unregisters the local receivers.
     */
    override fun onDestroy() {
        try {
            L.print(":// playlistaudio service onDestroy")

            try {
                audioManager?.setMode(AudioManager.MODE_NORMAL)
                audioManager?.abandonAudioFocus(this)

                // unregisterReceiver throws IllegalArgumentException for a receiver that was never
                // registered, which happens when nothing was played. The catch covers it.
                noisyReceiver?.let { unregisterReceiver(it) }

            } catch (e: Exception) {
                e.printStackTrace()

            }
            L.print(":// service ondestory $setDurationInCreaments")

            // The player is stopped only if it was set to play, and released either way before the
            // reference is cleared.
            if (mediaPlayer != null) {
                if (mediaPlayer?.playWhenReady!!) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
            }
            // Clearing canPlay makes any later mediaPlay call do nothing.
            canPlay = false
            L.print(":// service ondestory canPlay $canPlay")
            isStreamPlaying = false
            mediaPlayer = null
            if (timer != null) {
                L.print(":// timer canceled")
                // Cancelling the timer ends the ticks. A cancelled Timer stays unusable, so a
                // later timer() call fails until a new Timer is set.
                timer?.cancel()
            }

            if (telephonyManager != null) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                ) {
                    telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
                }
            }

            try {
                // All seven unregisters share one try, so an exception from one skips the rest.
                stopForeground(true)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(replaySongs)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onCloseClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(selectNextSongReceiver)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(playSelectedSongReceiver)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(selectPreviousSongReceiver)
            } catch (e: Exception) {
                e.printStackTrace()

                L.m("play", "OnDestroy service " + e.message);
            }

        } catch (e: IllegalStateException) {
            e.printStackTrace()

        }


    }

    override fun onLoadingChanged(isLoading: Boolean) {
        L.print(":// Override onLoadingChanged ");

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        L.print(":// onPlaybackParametersChanged ");

    }

    /**
     * Records the position in milliseconds when the cause is an HTTP data source error, and sets
     * errorBool for every error. The player is not retried or re-prepared here.
     */
    override fun onPlayerError(error: PlaybackException) {
        L.print(":// Override ");

        if (error.cause is HttpDataSource.HttpDataSourceException) {
            // An HTTP error occurred.
            if (mediaPlayer != null) {
                playbackPosition = mediaPlayer?.currentPosition!!
            }

        }

        errorBool = true

        // The safe cast gives a null type for an error that is not an ExoPlaybackException, and no
        // branch matches then. Types without a branch are not logged.
        when ((error as? ExoPlaybackException)?.type) {
            ExoPlaybackException.TYPE_UNEXPECTED ->

                Log.e("play", "TYPE_UNEXPECTED: " + error.message)
            ExoPlaybackException.TYPE_RENDERER ->

                Log.e("play", "TYPE_RENDERER: " + error.message)
            ExoPlaybackException.TYPE_SOURCE ->

                Log.e("play", "TYPE_SOURCE: " + error.message)
        }
    }

    /**
     * STATE_ENDED comes after the last window of the concatenated source, so the whole list is
     * done. The service then broadcasts "PLAYER_STATE_ENDED" and stops itself.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        L.print(":// Override onPlayerStateChanged $playbackState");

        when (playbackState) {
            Player.STATE_IDLE ->//The player does not have any media to play.
                L.print(":// onPlayerStateChanged STATE_IDLE ");
            Player.STATE_BUFFERING ->//The player is not able to immediately play from its current position.
                L.print(":// onPlayerStateChanged STATE_BUFFERING ");
            Player.STATE_READY ->//Media is available immediately
            {
                L.print(":// onPlayerStateChanged STATE_READY ");
            }
            Player.STATE_ENDED ->//Finished.
            {
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("PLAYER_STATE_ENDED"))
                stopSession()
            }
            else -> L.print("None of above")
        }
    }


    override fun onPositionDiscontinuity(reason: Int) {
        L.print(":// onPositionDiscontinuity $reason");
        // Only seek discontinuities are logged. Moving to the next item is reported through
        // onTracksChanged instead.
        when (reason) {
            Player.DISCONTINUITY_REASON_SEEK -> Log.e("play", "DISCONTINUITY_REASON_SEEK ")
        }

    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        L.print(":// Override onRepeatModeChanged ");

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        L.print(":// Override onShuffleModeEnabledChanged ");

    }

    /**
     * Only logs, so unplugging headphones does not pause playback.
     */
    private inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// NoisyBroadcastReceiver onReceive ");
        }
    }

    /**
     * Each start replaces the player and the Timer, so startPlayList has to be called again after
     * every start. START_STICKY lets the system restart the service with a null intent, which is
     * fine because the intent is not read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        L.m("play", "onStartCommand service  ")
        songOnCompleteionReached = false
        initializePlayer()
        timer = Timer()
        L.m("play", "Return sticky");
        return Service.START_STICKY
    }


    /**
     * Because it lives in the companion, the flag is shared by every instance and can be read
     * without binding.
     */
    companion object {
        var songOnCompleteionReached = false
    }

    /**
     * The activity passed to registerClient implements this. Of its methods, this service calls
     * only updateTimer and updateUI.
     */
    interface IUpdateTimerOnUI {
        fun clearSessionScreen(state: String)

        fun updateSongDetails(type: String, bundle: Bundle)

        fun updateTimer(counter: String?, remainingTime: String, currentPosition: String)

        fun updateUI(state: String)
    }

    /**
     * Runs when the user removes the app task. It tears down the player, timer, call listener and
     * local receivers, then stops the service. mediaPlayer is null by the time onDestroy runs, so
     * the player is not released again there.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        L.m("play", "Task Removed in service ")

        try {

            // With a null player the !! throws and is caught, and the rest of the teardown still
            // runs.
            if (mediaPlayer?.playWhenReady!!) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()


        } catch (e: Exception) {
            e.printStackTrace()
        }
        canPlay = false
        L.print(":// onTaskRemoved end")
        isStreamPlaying = false
        mediaPlayer = null
        if (timer != null && timer != null) {
            timer!!.cancel()
        }

        if (telephonyManager != null) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            ) {
                telephonyManager?.listen(listener, PhoneStateListener.LISTEN_NONE)
            }
        }

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClicked)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(replaySongs)


            LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClicked)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onCloseClicked)

            LocalBroadcastManager.getInstance(this).unregisterReceiver(selectNextSongReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(playSelectedSongReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(selectPreviousSongReceiver)

        } catch (e: Exception) {
            e.printStackTrace()

        }


        stopForeground(true);
        stopSelf();


    }

    /**
     * Broadcasts "UPDATE_AUDIO_DETAILS" with the current window index as "position". Clients can
     * use it as an index into the list when every entry built a source.
     */
    override fun onTracksChanged(tracks: Tracks) {
        try {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("UPDATE_AUDIO_DETAILS").putExtra(
                "position", mediaPlayer?.currentWindowIndex));

        } catch (e: Exception) {
            e.printStackTrace();
            L.print(":// duration exception ");

        }

    }


    /**
     * Needs the player from onStartCommand, because with a null player the !! below throws before
     * play or timer() runs. Each JSON entry supplies "Url" and "Sign". The URL's file part is sent
     * to CreatePreSignedUrl.gets3Mediaurl, and the URL it returns becomes one progressive source.
     * After preparing, it starts playback at window prefs.initialPlayPosition if the player is not
     * already set to play.
     */
    fun startPlayList() {
        try {

            L.print(":// startplayList called");
            // Invalid JSON throws here, and the outer catch leaves the old source untouched, with
            // no new timer.
            songJsonArray = JSONArray(prefs.podcastDetailsList);
            mediaSource.clear()
            tempJsonArray = JSONArray()
            val dataSourceFactory = DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "Vedic"))

            var uri: Uri? = null
            for (i in 0 until songJsonArray.length()) {
                val entry = JSONObject(songJsonArray.get(i).toString())
                // Each entry has its own try, so an entry missing "Url" or with a bad URL is
                // skipped while the others are still added.
                try {
                    tempJsonArray.put(entry)
                    songPreViewUrl = entry.getString("Url")
                    songName = entry.getString("Sign")
                    val objUrl =
                        URL(songPreViewUrl)
                    val cloudFrontUrl = CreatePreSignedUrl.gets3Mediaurl(this,
                        objUrl.file)
                    uri = Uri.parse(cloudFrontUrl)
                    println(":// mediaplayer play $cloudFrontUrl")
                    println(":// mediaplayer play localradioUri $uri")
                    println(":// mediaplayer play songPreViewUrl $songPreViewUrl")

                    var mediaItem = MediaItem.Builder().setUri(uri).setMimeType("application/x-mpegURL").setTag("session")
                        .build()
                    mediaSource.addMediaSource(ProgressiveMediaSource.Factory(
                        dataSourceFactory).createMediaSource(mediaItem));


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // resetPosition true starts from the default position of the first window, and
            // resetState false keeps the player's other state.
            mediaPlayer?.prepare(mediaSource, true, false);
            if (!mediaPlayer?.playWhenReady!!) {
                L.m("sss", "PlaySong method")
                // Enabling canPlay here is what lets later "MEDIAPLAY" broadcasts and focus gains
                // call mediaPlay.
                canPlay = true;
                this.registerReceiver(this.noisyReceiver, this.noisyIntentFilter)
                //Request audio focus
                if (this.audioManager!!.requestAudioFocus(this,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                ) {
                    L.print(":// audiofocus granted thread");
                    mediaPlayer?.playWhenReady = true
                } else {
                    L.print(":// audiofocus not granted thread");
                }
                // The seek runs even when focus was refused, so a later play request starts at the
                // chosen window.
                mediaPlayer?.seekTo(prefs.initialPlayPosition,0)

            }

            // Each call replaces the timer task of the call before.
            timer();
        } catch (e: Exception) {
            e.printStackTrace();

        }
    }
}
