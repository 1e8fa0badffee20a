package com.elviren

import android.os.Looper
import com.elviren.stub.StubServer
import com.elviren.utility.Constants
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** The server stand-in, started once on the port of the app's base_url setting. */
val server: StubServer by lazy { StubServer.start(URI(Constants.BASE_URL).port) }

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
