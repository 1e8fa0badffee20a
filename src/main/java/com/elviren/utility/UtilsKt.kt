/*
 * Shared top-level helpers: view and keyboard toggles, toasts and dialogs, intent building and
 * activity navigation, duration and date string conversions, drawable builders, device and
 * settings queries, and a purchase event logged through the Branch SDK. Most functions stand
 * alone. The shared state is the lazily computed deviceOffset, the private ringtone that stopMusic
 * reads, and App's prefs and APP_CONTEXT, which the prefs-based helpers and DeviceId read, so App
 * must be set up before those are called. Navigation runs from gotoActivity or
 * gotoActivityClearAll through Intent.addExtra for each map entry and then startActivity, and
 * @JvmName aliases give Java callers plain static forms of several extensions.
 */
@file:JvmName("UtilsKt")
package com.elviren.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.location.Geocoder
import android.media.Ringtone
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.squareup.picasso.Picasso
import com.elviren.App
import com.elviren.R
import com.elviren.base.BaseFragment

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.ProductCategory

import java.io.ByteArrayOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import kotlin.reflect.KClass

// Device UTC offset in seconds
val deviceOffset: Int by lazy { TimeZone.getDefault().getOffset(Date().time) / 1000 }
/**
 * Returns the value fixed at the first read of deviceOffset. A +05:30 zone gives 19800000 ms /
 * 1000 = 19800 seconds, and a later zone or daylight-saving change while the process lives is not
 * seen.
 */
@JvmName("deviceOffsetFn") fun getDeviceOffset(): Int = deviceOffset


/**
 * Read by stopMusic, which does nothing while this is null.
 */
private var ringtone: Ringtone? = null

/**
 * Throws if App.prefs is still null. Always the current App's instance (a new App, as in each test, has its own).
 */
val prefs: Prefs get() = App.prefs!!
/**
 * Static form of prefs for Java callers; each call reads App.prefs again instead of keeping a
 * copy.
 */
@JvmName("prefsFn") fun getPrefs(): Prefs = prefs

/**
 * Both names refer to the same type, so either can be used in declarations.
 */
typealias CustomPopup = CustomPopupAchorDown

/**
 * Reads the device's ANDROID_ID through the application context. The !! throws
 * NullPointerException if the provider gives null, whereas getAndroidID returns an empty string in
 * that case.
 */
@SuppressLint("HardwareIds")
fun DeviceId(): String {
    return Settings.Secure.getString(App.APP_CONTEXT.contentResolver, Settings.Secure.ANDROID_ID)!!
}
/**
 * Follows the user's 12/24-hour system setting as seen through the given context.
 */
fun get24HourMode(ctx: Context): Boolean {
    return DateFormat.is24HourFormat(ctx)
}

/**
 * Puts value under key with the putExtra overload that matches its runtime type, testing each
 * branch in turn. Null and any other type, such as Short, Char or a List, are dropped silently and
 * no extra is added.
 */
fun Intent.addExtra(key: String, value: Any?) {
    when (value) {
        is Long       -> this.putExtra(key, value)
        is String     -> this.putExtra(key, value)
        is Boolean    -> this.putExtra(key, value)
        is Float      -> this.putExtra(key, value)
        is Double     -> this.putExtra(key, value)
        is Int        -> this.putExtra(key, value)
        is Parcelable -> this.putExtra(key, value)
        else          -> {
        }
    }
}

 /**
  * Returns true only when there is an active network whose state is CONNECTED or CONNECTING. No
  * active network, a null state, any other state, or an exception (including a failed cast or a
  * missing permission) gives false.
  */
 fun Context.isNetworkAvailable(): Boolean {
     try {
         val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
         // && binds tighter than ||, so the last two tests together mean "neither CONNECTED nor
         // CONNECTING". Each part reads activeNetworkInfo again, and the !! assumes it does not
         // turn null between those reads.
         return !(connectivityManager.activeNetworkInfo == null || connectivityManager.activeNetworkInfo!!.state == null || connectivityManager.activeNetworkInfo!!.state != NetworkInfo.State.CONNECTED && connectivityManager.activeNetworkInfo!!.state != NetworkInfo.State.CONNECTING)
     } catch (e: Exception) {
         e.printStackTrace()
     }
     return false
}
/**
 * Null-safe form for Java callers: a null context gives false.
 */
@JvmName("isNetworkAvailableCtx") fun isNetworkAvailable(context: Context?): Boolean = context?.isNetworkAvailable() ?: false

/**
 * Passes a fixed tag to the overload below, so this produces no output either.
 */
fun String.print() {
    this.print("Japa108")
}

fun String.print(tag: String) {
    // Logging is disabled
}

/**
 * Matches the whole string against the platform email pattern, so leading or trailing spaces make
 * the result false.
 */
fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * The inner edit() resolves to the SharedPreferences member rather than this extension, because
 * members take precedence, so there is no recursion. func only states the changes. apply() then
 * updates memory at once and writes to disk in the background.
 */
fun SharedPreferences.edit(func: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.func()
    editor.apply()
}

 /**
  * title defaults to the app_name string, and the button label is fixed English text. Any
  * exception while building or showing the dialog is printed and not rethrown.
  */
 fun Activity.alert(title: String = this.resources.getString(R.string.app_name), message: String) {
    try {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("Close") { dialog, _ ->
            dialog.dismiss()
        }.show()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Passes the receiver as parent with attachToRoot false. The XML root's layout params are resolved
 * against this parent, but the view comes back unattached, as adapters need.
 */
fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

 /**
  * Linear scan of running services by class name. getRunningServices is deprecated, and on newer
  * Android versions it reports only the caller's own services.
  */
 fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}


 /**
  * Works through this view's window token, so the view must be attached to the window that holds
  * the keyboard.
  */
 fun View.hideKeyboard() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(windowToken, 0)
}

 /**
  * Focus is requested first because showSoftInput acts on the focused view. If the view cannot
  * take focus, the keyboard may not appear.
  */
 fun View.showKeyboard() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    inputManager.showSoftInput(this, 0)
}

 /**
  * Returns a copy of the receiver in which the first case-insensitive match of text is bold. Blank
  * text or no match returns the receiver unstyled. For example, "Hello World".bold("world") finds
  * start 6 and end 11 and bolds "World". Only the first match is styled, and because the span uses
  * the receiver's own offsets, a match in different case still lines up.
  */
 fun String.bold(text: String): SpannableStringBuilder {
    val sb = SpannableStringBuilder()

    if (text.trim().isNotEmpty()) {
        val start = this.indexOf(text, 0, ignoreCase = true)
        val end = start + text.length
        if (start < 0 || end < 0) {
            sb.append(this)
        } else {
            if (start >= 0 && end >= 0) {
                sb.append(this)
                sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    } else {
        sb.append(this)
    }
    return sb
}
/**
 * Same id as DeviceId, but a null from the provider gives an empty string instead of throwing.
 */
@Suppress("DEPRECATION")
fun Context.getAndroidID(): String {
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
/**
 * Loads the font from the asset path on every call with no caching, and throws if the asset is
 * missing.
 */
@Suppress("DEPRECATION")
fun Activity.getMs500TypeFace(): Typeface {
    return Typeface.createFromAsset(this.assets, "fonts/ms500.ttf")
}
/**
 * Loads the bundled font resource through the application context; the nullable return comes from
 * ResourcesCompat.getFont.
 */
fun helvaticaMedium(): Typeface? {
    return ResourcesCompat.getFont(App.APP_CONTEXT, R.font.hel_medium)
}


 /**
  * INVISIBLE keeps the view's space in layout, unlike gone().
  */
 fun View.hidden() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}
/**
 * Static forms for Java callers; the same applies to goneV below.
 */
@JvmName("visibleV") fun visible(v: View) = v.visible()

 /**
  * GONE takes the view out of layout, so its siblings move into its space.
  */
 fun View.gone() {
    visibility = View.GONE
}
@JvmName("goneV") fun gone(v: View) = v.gone()
 /**
  * Turns "h:m:s", "m:s" or "s" into words. Hours and minutes are written only when above zero, in
  * singular for exactly 1, while seconds are always written and always plural. For example,
  * "1:05:30" gives "1 hour 05 minutes 30 seconds" and "0:45" gives "45 seconds". Parts keep their
  * text, so leading zeros stay, and a non-numeric hour or minute part throws
  * NumberFormatException.
  */
 fun convertDuration(duration: String): String {
    val sb = StringBuffer()
    // dropLastWhile removes empty pieces only at the end. "5:" therefore becomes one part and is
    // read as seconds, while an empty input leaves no parts and arDuration[0] throws.
    val arDuration = duration.split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    when {
        arDuration.size == 3 -> {  //hr min sec
            when {
                (Integer.parseInt(arDuration[0]) == 1) -> sb.append(arDuration[0] + " hour ")
                ((Integer.parseInt(arDuration[0])) > 1) -> sb.append(arDuration[0] + " hours ")
            }
            when {
                (Integer.parseInt(arDuration[1]) == 1) -> sb.append(arDuration[1] + " minute ")
                ((Integer.parseInt(arDuration[1])) > 1) -> sb.append(arDuration[1] + " minutes ")
            }
            sb.append(arDuration[2] + " seconds")
        }
        arDuration.size == 2 -> {  //min sec
            when {
                (Integer.parseInt(arDuration[0]) == 1) -> sb.append(arDuration[0] + " minute ")
                ((Integer.parseInt(arDuration[0])) > 1) -> sb.append(arDuration[0] + " minutes ")
            }
            sb.append(arDuration[1] + " seconds")
        }
        else                 -> {
            sb.append(arDuration[0] + " seconds")
        }
    }
    return sb.toString()
}

 /**
  * Parses a clock-style duration into seconds, with ':' or '.' as separator. "1:02:03" gives 3600
  * + 120 + 3 = 3723, "2.30" gives 150 and "45" gives 45. A null input gives 10. Any parse failure,
  * such as "abc" or an empty string, is printed and gives 0. Four or more parts fall to the last
  * branch and return only the first part.
  */
 fun convertToSeconds(value: String?): Int {
    if (value == null) return 10
    try {
        val arDuration: Array<String>
        // The two branches differ only in turning dots into colons first, so "1.2:3" is read as
        // three parts.
        if (value.contains(".")) {
            arDuration = value.replace(".", ":").split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            when {
                arDuration.size == 3 -> return ((arDuration[0].toInt() * 60 * 60) + (arDuration[1].toInt() * 60) + (arDuration[2].toInt()))
                arDuration.size == 2 -> return (arDuration[0].toInt() * 60) + (arDuration[1].toInt())
                else                 -> return arDuration[0].toInt()
            }
        } else {
            arDuration = value.split((":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            when {
                arDuration.size == 3 -> return ((arDuration[0].toInt() * 60 * 60) + (arDuration[1].toInt() * 60) + (arDuration[2].toInt()))
                arDuration.size == 2 -> return (arDuration[0].toInt() * 60) + (arDuration[1].toInt())
                else                 -> return arDuration[0].toInt()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

/**
 * Builds a relative label such as "3 Hours ago" from two "yyyy-MM-dd HH:mm:ss" strings, measuring
 * anDate against serverDate. Null or empty input, or an anDate later than serverDate, returns an
 * empty string. The unit is the largest that applies: years from 365 days, months from 30 days,
 * then days, hours and minutes, else "Just now". Singular labels end with a trailing space and
 * plural ones do not.
 */
fun getAnnouceTime(serverDate: String?, anDate: String?): String {
    // Both strings are parsed in the device's default time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val serverCalendar = Calendar.getInstance()
    val announceCalendar = Calendar.getInstance()
    var dates = ""

    if (serverDate != null && anDate != null && serverDate != "" && anDate != "") {
        // If serverDate fails to parse, neither calendar is set and both keep the getInstance
        // time, which usually gives "Just now". If only anDate fails, it keeps the current time
        // instead.
        try {
            serverCalendar.time = sdf.parse(serverDate)
            announceCalendar.time = sdf.parse(anDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // compareTo orders by instant, so equal times pass and end as "Just now".
        if (serverCalendar.compareTo(announceCalendar) >= 0) {
            // diff is whole seconds, and the next three divisions give whole minutes, hours and
            // days. For example, 90000 s gives 1500 minutes, 25 hours and 1 day.
            val diff = (serverCalendar.timeInMillis - announceCalendar.timeInMillis) / 1000
            val minutes = diff / 60
            val hours = minutes / 60
            val days = hours / 24
            if (days > 0) {
                // The label uses the difference of calendar years rather than days / 365, so 400
                // days that cross two year boundaries read as "2 Years ago".
                if (days >= 365) { // year
                    val temp = serverCalendar.get(Calendar.YEAR) - announceCalendar.get(Calendar.YEAR)
                    dates = if (temp > 1) "$temp Years ago" else "$temp Year ago "
                } else if (days >= 30) { // month
                    // Calendar.MONTH is zero-based. From November to the following February, 1 -
                    // 10 = -9, so the year gap is added: 1*12 + 1 - 10 = 3; the same month a year
                    // apart gives 0, so the gap is added then too.
                    var temp = serverCalendar.get(Calendar.MONTH) - announceCalendar.get(Calendar.MONTH)
                    if (temp <= 0) {
                        temp = (serverCalendar.get(Calendar.YEAR) - announceCalendar.get(Calendar.YEAR)) * 12 + serverCalendar.get(Calendar.MONTH) - announceCalendar.get(Calendar.MONTH)
                    }
                    dates = if (temp > 1) "$temp Months ago" else "$temp Month ago "
                } else { // day
                    // Across a month start the day-of-month difference does not count the days, so
                    // it falls back to the whole-day count.
                    var temp = serverCalendar.get(Calendar.DAY_OF_MONTH) - announceCalendar.get(Calendar.DAY_OF_MONTH)
                    if (temp < 0 || serverCalendar.get(Calendar.MONTH) != announceCalendar.get(Calendar.MONTH)) {
                        temp = days.toInt()
                    }
                    dates = if (temp > 1) "$temp Days ago" else "$temp Day ago "
                }
            } else if (hours > 0) { //hour
                // Because larger units were checked first, hours is below 24 here and minutes
                // below 60 in the next branch. For example, 7500 s gives 125 minutes and 2 hours,
                // so "2 Hours ago".
                dates = if (hours > 1) "$hours Hours ago" else "$hours Hour ago "
            } else if (minutes > 0) { // minutes
                dates = if (minutes > 1) "$minutes Mins ago" else "$minutes Min ago "
            } else {
                dates = "Just now"
            }
        } else {
            // An anDate later than serverDate leaves dates empty; only a verbose log line is
            // written.
            Log.v("cal", "gret")
        }
    }
    return dates
}

 /**
  * Reformats from yyyy-MM-dd to "MMM dd, yyyy", with month names from the default locale. parse
  * reads a leading prefix, so text after the date is ignored, and unparseable input is returned
  * unchanged.
  */
 fun String.dateConversion(): String {
    val inputdateformat = SimpleDateFormat("yyyy-MM-dd")
    val outdateformat = SimpleDateFormat("MMM dd, yyyy")
    try {
        val dDate = inputdateformat.parse(this)
        return outdateformat.format(dDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        return this
    }
}

 /**
  * Works like dateConversion on a full timestamp: the year and seconds are dropped, and
  * unparseable input comes back unchanged.
  */
 fun dateTimeConversion(date: String): String {
    val inputdateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val outdateformat = SimpleDateFormat("MMM dd, HH:mm")
    try {
        val dDate = inputdateformat.parse(date)
        return outdateformat.format(dDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        return date
    }
}

 /**
  * Keeps only the time of day from a full timestamp; the AM/PM marker text follows the default
  * locale.
  */
 fun changeDateFormateAtSuprise(inputdate: String): String {  // 2018-08-21 14:06:00
    val inputdateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // hh gives 12-hour time next to an AM/PM marker. Parse failure returns "".
    val outformat = SimpleDateFormat("hh:mm a")
    try {
        val data = inputdateformat.parse(inputdate)
        return outformat.format(data)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}
/**
 * Reads prefs on each call, so it throws as prefs does while App.prefs is unset; the result is "Y"
 * or "N".
 */
fun getSubscriptoinFlag(): String {
    var subFlag: String = "N"
    if (prefs.purchaseFlag) {
        subFlag = "Y"
    }
    return subFlag
}

/**
 * Copies eventProperties into a new map before adding user fields, so the caller's map is left
 * unchanged. Caller keys named Email, ProfileId, UserName, Platform or SubscriptionFlag are
 * overwritten. A failure while reading prefs is printed and leaves the map partly filled.
 */
fun heapEventTrack(track: String, eventProperties: Map<String, Any?>) {
    val properties = HashMap(eventProperties)
    try {
        properties["Email"] = prefs.emailId
        properties["ProfileId"] = prefs.masterProfileId
        properties["UserName"] = prefs.masterProfileName
        properties["Platform"] = "Android"
        if (prefs.purchaseFlag) {
            properties["SubscriptionFlag"] = "Y"
        } else {
            properties["SubscriptionFlag"] = "N"
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}


/**
 * Reads the global zen_mode setting by name and returns true only when it equals 0. A missing
 * setting throws SettingNotFoundException, which is caught and gives false.
 */
@Suppress("DEPRECATION")
fun Activity.canMakeSound(): Boolean {
    try {
        return Settings.Global.getInt(this.contentResolver, "zen_mode") == 0
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return false
}

 /**
  * Writes the bitmap to the device's shared image collection with a fixed title and returns its
  * content Uri, so each call adds a new entry.
  */
 fun Activity.getImageUri(inImage: Bitmap): Uri? {
    val bytes = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    val path = MediaStore.Images.Media.insertImage(this.contentResolver, inImage, "Title", null)
    // insertImage gives null when the image cannot be stored.
    return path?.let { Uri.parse(it) }
}

/**
 * The eight radii are x and y for each of the four corners, all 15 px, and the null inner
 * rectangle makes the shape solid. parseColor throws IllegalArgumentException on a string it
 * cannot read, such as one without '#'.
 */
fun setBackgroundRoundCorner(color: String): Drawable {
    val outerRadius = floatArrayOf(15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f)
    val r = RoundRectShape(outerRadius, null, null)
    val shapeDrawable = ShapeDrawable(r)
    shapeDrawable.paint.color = Color.parseColor(color)
    shapeDrawable.getPaint().setStrokeWidth(2f)
    return shapeDrawable
}


@Suppress("DEPRECATION")
fun Activity.appInstalledOrNot(uri: String): Boolean {
    val pm = packageManager
    var app_installed: Boolean
    try {
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        app_installed = true
    } catch (e: PackageManager.NameNotFoundException) {
        app_installed = false
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$uri")))
        } catch (e1: Exception) {
            L.error(e1)
        }
    }
    return app_installed
}

 /**
  * Opens eventLink with ACTION_VIEW. For each of the seven custom schemes listed, it first checks
  * that the matching package is installed, so a missing app leads to its store page instead of the
  * link. Any other link, including http ones, opens directly. Any exception, such as no activity
  * that can handle the link, is passed to L.error.
  */
 fun Activity.canOpenUrl(eventLink:String){
    try {
        if(eventLink.startsWith("sattva://")){
            if(appInstalledOrNot("com.meditation.tracker.android")) {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
            }
        }else if(eventLink.startsWith("cosmicinsight://")){
            if(appInstalledOrNot("gman.vedicastro")) {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
            }
        }else if(eventLink.startsWith("align27://")){
            if(appInstalledOrNot("com.dailyinsights")) {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
            }
        }else if(eventLink.startsWith("japa108://")){
            if(appInstalledOrNot("com.gman.japa")) {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
            }
        }else if(eventLink.startsWith("seven://")){
            if(appInstalledOrNot("aol.meditation.tracker.android")) {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
            }
        }else if(eventLink.startsWith("prajnayoga://")){
            if(appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
            }
        }else if(eventLink.startsWith("panchang://")){
            if(appInstalledOrNot("com.gman.panchang")) {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
            }
        }
        else{
            this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
        }
    }catch (e:Exception){
        L.error(e)
    }
}

/**
 * Hides the keyboard for the focused view's window and does nothing when no view has focus.
 */
fun Activity.hideSoftKeyboard() {
    if (currentFocus != null) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
    }
}

/**
 * A fragment not attached to an activity has a null activity, so this does nothing.
 */
fun Fragment.hideSoftKeyboard() {
    this.activity?.hideSoftKeyboard()
}

/**
 * Outline only: STROKE style at 5 px width with radius size px on every corner, so the inside
 * stays transparent.
 */
fun setEmptyRoundCorner(colorString: String, size: Int): Drawable {
    val outerRadius = floatArrayOf(size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat())
    val r = RoundRectShape(outerRadius, null, null)
    val shapeDrawable = ShapeDrawable(r)
    shapeDrawable.paint.color = Color.parseColor(colorString)
    shapeDrawable.paint.style = Paint.Style.STROKE
    shapeDrawable.paint.strokeWidth = 5f
    return shapeDrawable
}

/**
 * Local time in the default time zone, formatted in the same pattern that getAnnouceTime parses.
 */
fun getDeviceTimeStamp(): String {
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return timeFormat.format(Date())
}

 /**
  * Loads the drawable resource through Picasso's shared instance. Errors thrown when the request
  * is made, such as calling into() off the main thread, are printed.
  */
 fun ImageView.load(resource: Int) {
    try {
        Picasso.get().load(resource).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Filled shape like the one-argument overload, but with radius size px and no stroke width set.
 */
fun setBackgroundRoundCorner(color: String, size: Int): Drawable {
    val outerRadius = floatArrayOf(size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat(), size.toFloat())
    val r = RoundRectShape(outerRadius, null, null)
    val shapeDrawable = ShapeDrawable(r)
    shapeDrawable.paint.color = Color.parseColor(color)
    return shapeDrawable
}
/**
 * Reverse-geocodes the coordinates and returns the first non-empty value of locality, subLocality
 * and adminArea. Blank or non-numeric strings, no result, all three empty, or any exception,
 * including Geocoder I/O errors, give the fixed text "Location Name Not Available". The lookup
 * blocks, so it belongs off the main thread.
 */
fun getLocationName(context: Context, Latitude: String, Longitude: String): String {
    try {
        if (Latitude.isNotEmpty() && Longitude.isNotEmpty()) {

            val geocoder = Geocoder(context, Locale.getDefault())
            // At most one result is requested. subLocality and adminArea are used when locality
            // is null or empty.
            val addresses = geocoder.getFromLocation(Latitude.toDouble(), Longitude.toDouble(), 1)!!
            System.out.println(":// address list ${addresses.size}")
            if (addresses.size > 0) {
                val subLocality = addresses[0].subLocality
                val cityName = addresses[0].locality
                val adminArea = addresses[0].adminArea

                System.out.println(":// address list cityName $cityName")

                if (!cityName.isNullOrEmpty()) {
                    return cityName
                } else if (subLocality != null && subLocality.isNotEmpty()) {
                    return subLocality
                } else if (adminArea != null && adminArea.isNotEmpty()) {
                    return adminArea
                }
            }
        } else {
            System.out.println(":// not valid lat long")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "Location Name Not Available"
}

/**
 * Reads the deprecated LOCATION_MODE setting. Any mode other than off counts as enabled, and a
 * missing setting counts as disabled.
 */
@Suppress("DEPRECATION")
fun Activity.isLocationEnabled(): Boolean {
    var locationMode = 0
    try {
        locationMode = Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE)
    } catch (e: Settings.SettingNotFoundException) {
        return false
    }

    return locationMode != Settings.Secure.LOCATION_MODE_OFF
}

/**
 * Animates over one second to a fixed offset 50 px up. translationY is absolute, so a second call
 * does not move the view further; slideDown does the same downward.
 */
fun View.slideUp() {
    this.animate().translationY(-50f).setDuration(1000)
}


fun View.slideDown() {
    this.animate().translationY(50f).setDuration(1000)
}

/**
 * Slides the view up by its own height, but only from the resting position, so a view already
 * moved is left alone.
 */
fun View.slideExit() {
    if (this.translationY == 0f)
        this.animate().translationY(0f - this.height)
}

/**
 * Returns a view moved up by slideExit to rest; a view at rest or moved down is left alone.
 */
fun View.slideEnter() {
    if (this.translationY < 0f)
        this.animate().translationY(0f)
}

/**
 * Today's date in the device's time zone, as dd/MM/yyyy.
 */
fun getTodayDate(): String {
    try {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        return DateFormat.format("dd/MM/yyyy", calendar).toString()

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Month short name, day of month and full weekday name for today.
 */
fun dateDayConversion(): String {
    try {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        return DateFormat.format("MMM dd, EEEE", calendar).toString()
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Parses the receiver with pattern from, read in timeZone, and formats it with pattern to in the
 * device's default zone, so a UTC input shown on a UTC+05:30 device moves forward by 5:30. Any
 * failure returns an empty string, unlike dateConversion, which returns the input.
 */
fun String.convertdateFormat(from: String = "yyyy-MM-dd HH:mm:ss", to: String = "MMM dd hh:mm a", timeZone: TimeZone = TimeZone.getDefault()): String {  // 2018-08-21 14:06:00
    var outdateformat: String? = ""
    val inputdateformat = SimpleDateFormat(from).apply {
        this.timeZone = timeZone
    }

    val out = SimpleDateFormat(to).apply {
        this.timeZone = TimeZone.getDefault()
    }

    return try {
        val data = inputdateformat.parse(this)
        outdateformat = out.format(data)
        outdateformat.orEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        outdateformat.orEmpty()
    }
}

/**
 * Behaves exactly as convertdateFormat.
 */
fun String.dateFormat(from: String = "yyyy-MM-dd HH:mm:ss", to: String = "MMM dd hh:mm a", timeZone: TimeZone = TimeZone.getDefault()): String {  // 2018-08-21 14:06:00
    var outdateformat: String? = ""
    val inputdateformat = SimpleDateFormat(from).apply {
        this.timeZone = timeZone
    }

    val out = SimpleDateFormat(to).apply {
        this.timeZone = TimeZone.getDefault()
    }

    return try {
        val data = inputdateformat.parse(this)
        outdateformat = out.format(data)
        outdateformat.orEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        outdateformat.orEmpty()
    }
}

/**
 * Fixed input pattern with a time zone given by ID. TimeZone.getTimeZone falls back to GMT for an
 * ID it does not know, so a misspelt zone shifts the time without any error.
 */
fun String.dateFormat(to: String, timeZone: String): String {  // 2018-08-21 14:06:00
    var outdateformat: String? = ""

    val inputdateformat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
        this.timeZone = TimeZone.getTimeZone(timeZone)
    }

    val out = SimpleDateFormat(to).apply {
        this.timeZone = TimeZone.getDefault()
    }

    return try {
        val data = inputdateformat.parse(this)
        outdateformat = out.format(data)
        outdateformat.orEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        outdateformat.orEmpty()
    }
}

/**
 * Builds an explicit intent, copies extras through addExtra, starts the activity, then finishes
 * this one if asked. Extras of types that addExtra does not handle are dropped.
 */
fun Activity.gotoActivity(cls: KClass<out Activity>, extras: Map<String, Any>? = null, finish: Boolean = false) {
    val intent = Intent(this, cls.java)
    if (extras != null) {
        for ((key, value) in extras) {
            intent.addExtra(key, value)
        }
    }
    startActivity(intent)
    if (finish) {
        this.finish()
    }
}

/**
 * The intent's component is built from the application context, then the fragment's startActivity
 * is used, which needs the fragment to be attached. finish closes the host activity if one is
 * still present.
 */
fun BaseFragment.gotoActivity(cls: KClass<out Activity>, extras: Map<String, Any>? = null, finish: Boolean = false) {
    val intent = Intent(App.APP_CONTEXT, cls.java)
    if (extras != null) {
        for ((key, value) in extras) {
            intent.addExtra(key, value)
        }
    }
    startActivity(intent)
    if (finish) {
        activity?.finish()
    }
}

/**
 * finishAffinity closes this activity and those below it in the task with the same affinity before
 * the new one starts. No flags are set on the intent.
 */
fun Activity.gotoActivityClearAll(cls: KClass<out Activity>, extras: Map<String, Any>? = null) {
    val intent = Intent(this, cls.java)
    if (extras != null) {
        for ((key, value) in extras) {
            intent.addExtra(key, value)
        }
    }
    finishAffinity()
    startActivity(intent)
}

/**
 * Shows a long toast, and does nothing when the fragment is detached or message is null.
 */
fun Fragment.toast(message: CharSequence?) {
    if (activity != null && message != null) {
       Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}

fun Activity.toast(message: CharSequence?) {
    if (message != null) {
       Toast.makeText(this,message,Toast.LENGTH_LONG).show()
    }
}

/**
 * Static forms for Java callers; a null context or message shows nothing.
 */
@JvmName("toastCtx") fun toast(context: Context?, message: CharSequence?) { if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
@JvmName("toastFrag") fun toast(fragment: Fragment, message: CharSequence?) = fragment.toast(message)

/**
 * Long toast with blue message text when the toast has a default view. On newer Android versions,
 * text toasts can have no view, so the colour step is skipped and a plain toast shows.
 */
fun Activity.toastFailed(message: CharSequence?) {
    if (message != null) {

        val toast=Toast.makeText(this,message,Toast.LENGTH_LONG)

        val text =toast.view?.findViewById<TextView>(android.R.id.message)
        text?.setTextColor(Color.BLUE)
        toast.show()

    }
}

/**
 * Stops ringtone only if it is set and currently playing.
 */
fun stopMusic() {
    if (ringtone != null) {
        if (ringtone?.isPlaying!!) {
            ringtone?.stop()
        }
    }
}

/**
 * Writes a verbose log line with the given tag.
 */
fun fbLog(tag: String, message: String) {
    Log.v(tag, message)
}

/**
 * Pads with a leading zero below 10: 7 gives "07" and 12 gives "12".
 */
fun Int.twoDigit(): String = if (this < 10) "0$this" else this.toString()

/**
 * Logs a purchase event through the Branch SDK with one content item describing the product.
 * isIndian picks only the event currency, INR or USD; the item's price is always tagged USD, and
 * the same price is used as revenue. A null context returns at once, and any exception is printed
 * and swallowed, so a failed log never reaches the caller.
 */
fun branchEvent(activity: Context?, price: Double, productName: String, sku: String, transactionId: String,isIndian:Boolean) {
    activity ?: return
    try {
        val branchUniversalObject = BranchUniversalObject()
                .setTitle("Mira Sample Daily Astrology in-app")
                .setContentMetadata(ContentMetadata().setSku(sku)
                        .setProductName(productName)
                        .setPrice(price, CurrencyType.USD)
                        .setProductBrand("Mira Sample Daily Astrology Android")
                        .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                        .setProductCondition(ContentMetadata.CONDITION.EXCELLENT)
                        .setProductVariant("android_variant")
                        .setQuantity(1.toDouble())
                        .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT))
        if(isIndian){
            System.out.println(":// indian user")
            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                    .setCurrency(CurrencyType.INR)
                    .setRevenue(price)
                    .setTransactionID(transactionId)
                    .addContentItems(branchUniversalObject)
                    .logEvent(activity)
        }else{
            System.out.println(":// non indian user")
            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                    .setCurrency(CurrencyType.USD)
                    .setRevenue(price)
                    .setTransactionID(transactionId)
                    .addContentItems(branchUniversalObject)
                    .logEvent(activity)
        }

        // Runs only after the event has been logged and has its own try, so a JSON error here is
        // kept apart from the logging above; it prints whether App.branch_json holds a
        // referredByEmail key when App.clicked_branch_link is set.
        try {
            if(App.clicked_branch_link) {
                if (App.branch_json.has("referredByEmail")) {
                    System.out.println(":// purchase success -0 ${App.branch_json.getString("referredByEmail")}")
                } else {
                    System.out.println(":// purchase success -1 ")

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

}

/**
 * Reified, so T is checked at the call site. When the key exists, the raw value is cast to T; when
 * it does not, an empty string is cast instead. A mismatched type throws ClassCastException at the
 * caller, as getExtra<Int> does on a missing key.
 */
inline fun <reified T> Activity.getExtra(extra: String): T {
    if (intent.hasExtra(extra)) {
        return intent.extras?.get(extra) as T
    }
    return "" as T
}
