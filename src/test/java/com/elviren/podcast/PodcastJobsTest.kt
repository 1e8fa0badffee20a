/*
 * Robolectric tests that drive the podcast screens and the push-message service against the test
 * `server`, with a signed-in master profile stored in prefs before each test. The list tests build
 * PodcastListActivity and read its RecyclerView rows. The details tests go through openDetails,
 * which starts PodcastAudioService, registers its binder for binding and builds
 * PodcastDetailsActivity, then waits until the screen and the service reference each other. Every
 * playback test ends by waiting for the player's playback thread to die, so no player outlives its
 * test.
 */
package com.elviren.podcast

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.elviren.App
import com.elviren.R
import com.elviren.fcmpush.MessagingService
import com.elviren.home.HomeActivity
import com.elviren.loginsignup.LoginSignupActivity
import com.elviren.onDevice
import com.elviren.server
import com.elviren.utility.Constants
import com.elviren.waitUntil
import com.google.android.exoplayer2.Player
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PodcastJobsTest {
    /**
     * The application Robolectric builds for each test; its shadow wires service binding and
     * records the activities and services that get started.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Referenced on its own so that its initialisation has run before any screen sends a
        // request; the token and profile id stored below are what requests send as the signed-in
        // user, as the push-token test checks.
        server
        onDevice()
        App.prefs!!.masterProfileUserToken = "demo-token"
        App.prefs!!.masterProfileId = "1"
    }

    /**
     * The resource id the view's current drawable was created from, so play and pause states can
     * be compared with R.drawable ids.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    /**
     * Finds a view on the details screen with the view type chosen by the caller through T.
     */
    private fun <T : View> PodcastDetailsActivity.view(id: Int) = findViewById<T>(id)

    /** The details screen of podcast 1, bound to a service the system has started. */
    private fun openDetails(): Pair<ActivityController<PodcastDetailsActivity>, ServiceController<PodcastAudioService>> {
        // The service goes through onStartCommand before the screen binds to it, as it would when
        // the system starts it.
        val service = Robolectric.buildService(PodcastAudioService::class.java).create().startCommand(0, 1)
        // Without this mapping the shadow application would not hand the service's binder to the
        // activity's bindService call, and the connection callback would never run.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodcastAudioService::class.java), service.get().onBind(Intent()))
        // The "Id" extra "1" selects podcast 1; setup() takes the activity through create, start
        // and resume.
        val screen = Robolectric.buildActivity(PodcastDetailsActivity::class.java, Intent().putExtra("Id", "1")).setup()
        // mServiceBound alone does not show that the service has taken the screen as its timer
        // callback, so both sides are checked.
        waitUntil { screen.get().mServiceBound && service.get().iUpdateTimerOnUI === screen.get() } // connected
        // The screen itself must also have asked for PodcastAudioService to be started; this reads
        // and consumes that recorded start.
        assertEquals(PodcastAudioService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        return screen to service
    }

    @Test
    fun listShowsServerRowsAndARowOpensItsDetails() {
        val activity = Robolectric.buildActivity(PodcastListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // Rows arrive after an asynchronous load, and adapter position 1 exists only once both
        // server rows are bound.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Moon talk", row.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("Elviren team", row.findViewById<TextView>(R.id.txtAuthor).text.toString())
        waitUntil { // the server's picture; Picasso hands results on in 200 ms batches, so let the clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            row.findViewById<ImageView>(R.id.imgPodcast).drawable?.javaClass?.simpleName == "PicassoDrawable"
        }
        // Row 1 holds the server's second podcast, so its tap must start the details screen with
        // Id "2".
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PodcastDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("Id"))
    }

    @Test
    fun listWithoutNetworkShowsTheNoNetMessage() {
        // A null active network makes the screen show the no-network toast and leave the list
        // without an adapter.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(PodcastListActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.str_no_net), ShadowToast.getTextOfLatestToast())
        assertNull(activity.findViewById<RecyclerView>(R.id.recyclerview).adapter)
    }

    @Test
    fun detailsPlayTheListFromTheStoredSignAndFollowTheControlsUntilLeaving() {
        val (screen, service) = openDetails()
        val activity = screen.get()
        val player = service.get().mediaPlayer!!
        // Read after openDetails; the assertions below expect this index to be the row whose
        // mySignFlag is "Y" and the item the player starts on.
        val start = App.prefs!!.initialPlayPosition
        assertEquals(13, player.mediaItemCount)
        // Item i must point under BASE_URL to media/podcast-1/i.wav, so the player's item order
        // matches the list order.
        for (i in 0 until 13) {
            val uri = player.getMediaItemAt(i).localConfiguration!!.uri.toString()
            assertTrue(uri, uri.startsWith(Constants.BASE_URL) && uri.contains("media/podcast-1/$i.wav"))
        }
        assertEquals("Y", activity.podcastList[start].mySignFlag)
        assertEquals(start, player.currentMediaItemIndex)
        assertTrue(player.playWhenReady)
        assertEquals(activity.podcastList[start].sign, activity.view<TextView>(R.id.txtSongTitle).text.toString())

        val playPause = activity.view<ImageView>(R.id.imgPlayPause)
        playPause.performClick() // isRunning starts false: this plays
        assertEquals(R.drawable.ic_pause, icon(playPause))
        // The second click pauses; playWhenReady is polled because the player applies the change
        // asynchronously.
        playPause.performClick()
        waitUntil { !player.playWhenReady }
        assertEquals(R.drawable.ic_play, icon(playPause))

        val list = activity.view<RecyclerView>(R.id.recyclerview)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Tapping row 0 jumps to the first item and plays it; on the first item the previous
        // button is hidden.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { player.currentMediaItemIndex == 0 && player.playWhenReady }
        assertEquals("Introduction", activity.view<TextView>(R.id.txtSongTitle).text.toString())
        assertEquals(View.GONE, activity.view<View>(R.id.imgPrevious).visibility)
        assertEquals(R.drawable.ic_pause, icon(playPause))

        // Next and previous each move the player by exactly one item, here from 0 to 1 and back.
        activity.view<View>(R.id.imgNext).performClick()
        waitUntil { player.currentMediaItemIndex == 1 }
        activity.view<View>(R.id.imgPrevious).performClick()
        waitUntil { player.currentMediaItemIndex == 0 }

        // Leaving must finish the screen and unbind, after which the service stops itself and
        // releases the player, whose playback thread then ends.
        activity.view<View>(R.id.imgBAck).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(activity.mServiceBound)
        waitUntil { shadowOf(service.get()).isStoppedBySelf }
        waitUntil { !player.playbackLooper.thread.isAlive } // released
        // The service has only stopped itself, so onDestroy is still run here to finish its
        // lifecycle.
        service.destroy()
    }

    @Test
    fun timerFeedsTheSeekBarAndTheEndOfTheListResetsTheScreen() {
        val (screen, service) = openDetails()
        val activity = screen.get()
        // A non-empty counter shows that the timer has ticked at least once and pushed its values
        // to the screen.
        waitUntil { activity.counter.isNotEmpty() }
        // The remaining time is shown with a leading minus, and the seek bar progress is the
        // service's currentPosition cut to Int.
        assertEquals("-" + service.get().remainingTime, activity.view<TextView>(R.id.txtSeekDecrementTime).text.toString())
        assertEquals(service.get().currentPosition.toInt(), activity.view<ProgressBar>(R.id.pbSeekbar).progress)

        // Calling the listener directly with STATE_ENDED stands for reaching the end of the list;
        // the screen must hide next, show the play icon and reset the elapsed time to 00:00, while
        // the service stops itself.
        service.get().onPlayerStateChanged(true, Player.STATE_ENDED)
        waitUntil { activity.view<View>(R.id.imgNext).visibility == View.GONE }
        assertEquals(R.drawable.ic_play, icon(activity.view(R.id.imgPlayPause)))
        assertEquals("00:00", activity.view<TextView>(R.id.txtSeekIncrementTime).text.toString())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)

        val player = service.get().mediaPlayer!!
        // Closing the screen alone, without the back button, must still release the player.
        screen.pause().stop().destroy()
        waitUntil { !player.playbackLooper.thread.isAlive }
        service.destroy()
    }

    @Test
    fun pushMessageNotifiesAndItsTapHandsTheDeepLinkToHome() {
        // Only created: messages and tokens are handed straight to its callbacks without any
        // messaging backend.
        val messaging = Robolectric.buildService(MessagingService::class.java).create().get()
        val manager = app.getSystemService(NotificationManager::class.java)
        // Two deep-link messages are sent; the notification looked up by the notificationCount
        // stored afterwards must be the later one, carrying the second link.
        for (link in listOf("elviren://podcasts", "elviren://podcastdetails?id=2"))
            messaging.onMessageReceived(RemoteMessage.Builder("app").addData("from", "sender").addData("title", "New episode")
                .addData("message", "Moon talk is out").addData("type", "deep_link").addData("content", link).build())
        val notification = shadowOf(manager).getNotification(App.prefs!!.notificationCount)
        assertEquals("com.elviren.fcmpush", notification.channelId)
        assertEquals("New episode", shadowOf(notification).contentTitle.toString())
        assertEquals("Moon talk is out", shadowOf(notification).contentText.toString())

        // The intent wrapped by the notification's PendingIntent opens LoginSignupActivity first,
        // which must forward the link to HomeActivity as "RefValue".
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LoginSignupActivity::class.java.name, tap.component!!.className)
        shadowOf(app).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND") // no store service here
        val landing = Robolectric.buildActivity(LoginSignupActivity::class.java, tap).setup().get()
        val home = shadowOf(landing).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("elviren://podcastdetails?id=2", home.getStringExtra("RefValue"))
    }

    @Test
    fun newPushTokenIsStoredAndSentToTheServer() {
        // The new token must be stored in prefs at once and then posted to app/addpushtoken
        // together with the user token set in signIn; the post is polled because it runs
        // asynchronously.
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("push-token-7")
        assertEquals("push-token-7", App.prefs!!.deviceToken)
        waitUntil { server.lastForm("app/addpushtoken")?.get("PushToken") == "push-token-7" }
        assertEquals("demo-token", server.lastForm("app/addpushtoken")!!["UserToken"])
    }

    @Test
    fun aNewStartLoadsTheListOnceWithOneTimerAndDestroyWhilePausedReleasesAll() {
        val (_, service) = openDetails()
        val audio = service.get()
        service.startCommand(0, 2) // the screen opened again: a new start command, then the list again
        // Loading the list a second time must still leave 13 items, not two copies of the list.
        audio.startPlayList()
        val player = audio.mediaPlayer!!
        assertEquals(13, player.mediaItemCount)
        shadowOf(Looper.getMainLooper()).idle()
        // totalSecondsPlayed over two real seconds: one timer adds about 2 ticks, so at most 3 is
        // allowed, while a second timer left from the first start would push it to about 4.
        val ticks = audio.totalSecondsPlayed
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("${audio.totalSecondsPlayed - ticks} ticks in 2 s", audio.totalSecondsPlayed - ticks <= 3)

        val local = LocalBroadcastManager.getInstance(app)
        // The "MEDIAPUSE" local broadcast pauses the player without any screen interaction.
        local.sendBroadcast(Intent("MEDIAPUSE"))
        waitUntil { !player.playWhenReady }
        // Destroying the service while paused must still release the player, not only after
        // playback stops.
        service.destroy()
        waitUntil { !player.playbackLooper.thread.isAlive } // released though paused
        assertFalse(local.sendBroadcast(Intent("REPLAYT"))) // no receiver of the gone service is left
    }
}
