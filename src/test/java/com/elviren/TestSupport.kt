package com.elviren

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.elviren.stub.StubServer
import com.elviren.utility.Constants
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** The server stand-in, started once on the port of the app's base_url setting. */
val server: StubServer by lazy { StubServer.start(URI(Constants.BASE_URL).port) }

/**
 * What a device gives the app and Robolectric leaves out (the host's part): an ANDROID_ID (DeviceId),
 * and Picasso's provider, which Android starts from the merged manifest.
 */
fun onDevice() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    Robolectric.setupContentProvider(PicassoProvider::class.java)
}

/** Runs the main looper until [condition] holds: Retrofit hands its answers to the main thread. */
fun waitUntil(seconds: Int = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()
