package com.elviren

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the launcher activity as Android does: App first (Robolectric), then MAIN/LAUNCHER from the manifest. */
fun startLauncher(): Activity {
    server
    val context = RuntimeEnvironment.getApplication()
    // This host has no store app, so its old billing service cannot be bound.
    shadowOf(context).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND")
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
    val info = context.packageManager.queryIntentActivities(launch, 0).single().activityInfo
    launch.setClassName(info.packageName, info.name)
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launch).setup().get()
}

/** The texts the screen shows, in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** README's start command: `mvn -q test -Dtest=StartApp`. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = startLauncher()
        val root = activity.window.decorView
        println("Started ${activity.javaClass.name}; it shows:")
        shownTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
