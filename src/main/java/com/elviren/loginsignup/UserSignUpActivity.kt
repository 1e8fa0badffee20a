/*
 * Collects a new user's name, email, password, birth date, birth time, birth place and an optional
 * profile picture, checks them in a fixed order, and posts them as one form map to the
 * registration service. The picture goes from a chooser dialog to the camera or gallery, then
 * saveImage writes a JPEG to a private directory, CropImage crops it, and a background thread
 * uploads the crop and stores the returned name in the companion's PROFILE_PIC_NAME. Choosing a
 * birth place stores latitude and longitude and starts GetUTC, which fills locationOffset and
 * timezoneId later on the main thread. userRegistration reads whatever these callbacks have left
 * in the fields, so a submit before the upload or lookup ends sends the older values. On success
 * it saves the profile to prefs and replaces the task with LocationAccessActivity.
 */
package com.elviren.loginsignup

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.elviren.App
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.crop.CropImage
import com.elviren.databinding.ActivityUserSignupBinding
import com.elviren.location.LocationSearchActivity
import com.elviren.utility.AppAlert
import com.elviren.utility.Constants
import com.elviren.utility.DateDialog
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.TimeDialog
import com.elviren.utility.DeviceId
import com.elviren.utility.getDeviceOffset
import com.elviren.utility.getPrefs
import com.elviren.utility.heapEventTrack
import com.elviren.utility.isNetworkAvailable
import com.elviren.utility.toast
import com.elviren.webservice.PostRetrofit

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserSignUpActivity : BaseActivity() {
    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Set by openImageChooser to a timestamped file, and replaced by every saveImage call with
     * POST_IMAGE.jpg in the private directory. Being lateinit, reading it before either has run
     * throws.
     */
    lateinit var photoFile: File
    private lateinit var binding: ActivityUserSignupBinding
    /**
     * Source image handed to CropImage by startCropImage. The camera and gallery branches replace
     * it with saveImage's result, which is "" when saving failed.
     */
    private var path: String? = null
    internal var thePic: Bitmap? = null
    /**
     * Request codes are matched by onActivityResult, together with 10 for the location screen, so
     * each must stay distinct from the others.
     */
    internal val CAMERA_CAPTURE = 1 //intent request code

    internal val PICK_FROM_GALLERY = 3
    internal val PIC_CROP = 2 //intent request code


    internal var alertDialog: AlertDialog? = null
    var date: String = "1"
    /**
     * A value of 0 and 0 means no time picked yet, and the picker then opens at 10:00. Picking
     * midnight therefore also reopens at 10:00.
     */
    private var hour:Int=0
    private var minute:Int=0
    /**
     * Holds the date as "year-month-day" without padding. tob_st holds the time in
     * Constants.DATE_HHmm form. userRegistration joins the two with a space.
     */
    private var dob_st:String=""
    private var tob_st:String=""
    private var pob_st:String=""
    /**
     * These stay "" until a place is chosen. lat and lon come from the location result, and the
     * other three from GetUTC. They are sent as they are, empty included.
     */
    private var lat="";
    private var lon="";
    private var timezoneId="";
    private var locationOffset="";
    private var dash_locationOffset="";

    /**
     * Only RESULT_OK is handled, so a cancelled pick, capture or crop leaves every field as it
     * was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {

            L.m("res", "onActivityResult requestCode  " + requestCode)
            // Result of the location screen started with code 10. If an extra is missing, calling
            // toString() on the null String? yields the text "null", which still passes the
            // isNotEmpty check below.
            if (requestCode == 10) {

                pob_st = data?.getStringExtra("PLACE").toString()
                lat = data?.getStringExtra("LATITUDE").toString()
                lon = data?.getStringExtra("LONGITUDE").toString()
                binding.txtBirthLocation.setText(pob_st)

                // Without a network or a latitude, no lookup runs, and locationOffset and
                // timezoneId keep the values from any earlier place.
                if(isNetworkAvailable(this) && lat.isNotEmpty())
                {
                    // The arguments go in the order latitude, longitude, key, which is the order
                    // in which doInBackground reads params[0..2].
                    GetUTC(isDash = false).execute(lat, lon, resources.getString(R.string.google_timezone_key))
                }

            }
            // The capture intent carries no output file, so the result holds only a small bitmap
            // under "data". A missing extra or a wrong type throws, is logged, and no crop starts.
            if (requestCode == CAMERA_CAPTURE) {
                try {
                    L.m("res", "CAMERA_CAPTURE  " + data)
                    //get the returned data
                    val extras = data!!.extras
                    thePic = extras!!.get("data") as Bitmap
                    path = saveImage(thePic!!)
                    startCropImage()
                } catch (ex: Exception) {
                    L.m("res", "error at camera " + ex.message)
                    ex.printStackTrace()
                }

            } else if (requestCode == PIC_CROP) {
                // The "image-path" extra is required here. The !! sits outside any try, so a
                // missing path throws out of onActivityResult.
                val cropPath = data?.getStringExtra("image-path")!!
                L.m("res", "path$cropPath")
                // Decodes the crop in RGB_565, so each pixel takes 2 bytes and has no alpha.
                thePic = BitmapFactory.decodeFile(cropPath, provideCompressionBitmapFactoryOptions())
                binding.imgProfilPic.setImageBitmap(thePic)
                val imageUri = data.data
                try {

                    // This overwrites POST_IMAGE.jpg with the decoded crop, and the returned path
                    // is discarded. The upload below reads cropPath, the crop's own output file.
                    saveImage(thePic!!)
                    try {
                        // The Handler is created on the main thread and bound to its looper, so
                        // hideProgress runs there even though the worker thread posts it.
                        ProgressHUD.show(this)
                        val handler = Handler()
                        val hideProgress = Runnable {
                            ProgressHUD.hide();
                        }

                        // The path is assigned before the thread starts, so the worker reads this
                        // crop's path.
                        PROFILE_PIC_PATH = cropPath
                        Thread {
                            // The current PROFILE_PIC_NAME is passed in and then replaced by the
                            // upload's return value. It is written on this worker thread and read
                            // by userRegistration on the main thread.
                            PROFILE_PIC_NAME = CreatePreSignedUrl.uploadImageToAWS(this, PROFILE_PIC_PATH, PROFILE_PIC_NAME);
                            println(":// uploaded imag url $PROFILE_PIC_NAME")
                            handler.post(hideProgress)

                        }.start()
                    } catch (ex: Exception) {

                        ex.printStackTrace()
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else if (requestCode == PICK_FROM_GALLERY) {
                try {
                    // ACTION_PICK returns the chosen image as a content Uri in data.data.
                    val selectedImage: Uri? = data!!.data
                    try {
                        // Decodes the full-size image, and saveImage then re-encodes it as JPEG at
                        // quality 90 before the crop.
                        thePic = MediaStore.Images.Media
                            .getBitmap(this.contentResolver, selectedImage)
                        path = saveImage(thePic!!)
                        startCropImage()

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * Static state lives for the whole process, so a later instance of this screen starts with the
     * previous upload's name and path.
     */
    companion object {
        internal var PROFILE_PIC_NAME:String = ""
        internal var PROFILE_PIC_PATH:String = ""
    }
    /**
     * All setup sits in one try, so an exception at any step leaves the listeners after it unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityUserSignupBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.back.setOnClickListener {
                finish()
            }
            // The checks run in the order name, email, password, confirm, match, date, time,
            // place, network, and the first failure shows its toast and stops. The trim predicate
            // drops spaces and control characters at both ends, so a password "abc " and a
            // confirmation "abc" count as equal.
            binding.txtSignUp.setOnClickListener {
                if (binding.edtName.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (isValidEmail(binding.edtEmail.text.toString().trim { it <= ' ' })) {
                        if (binding.edtPassword.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                            if (binding.edtConfirmPassword.text.toString().trim { it <= ' ' }.isNotEmpty()) {

                                if(binding.edtPassword.text.toString().trim { it <= ' ' } ==binding.edtConfirmPassword.text.toString().trim { it <= ' ' } ) {

                                        // These checks read the visible text fields. mydate is
                                        // filled only by the date dialog, txtBirthLocation by the
                                        // location result, and txtTime only by the Yes button in
                                        // showAlert. Answering NO updates tob_st but leaves
                                        // txtTime as it was.
                                        if(binding.mydate.text.toString().isNotEmpty()) {
                                            if(binding.txtTime.text.toString().isNotEmpty()) {
                                                if(binding.txtBirthLocation.text.toString().isNotEmpty()) {
                                                    // userRegistration checks the network again itself
                                                    // before sending.
                                                    if(isNetworkAvailable(this)) {
                                                        println(":// profile name reg "+ PROFILE_PIC_NAME);
                                                        userRegistration();
                                                    }
                                                    else
                                                        toast(this, getString(R.string.str_no_net))

                                                }
                                                else
                                                    Toast.makeText(applicationContext,resources.getString(R.string.str_loc_req), Toast.LENGTH_LONG).show()

                                            }
                                            else
                                                Toast.makeText(applicationContext,resources.getString(R.string.str_tob_req), Toast.LENGTH_LONG).show()

                                        }
                                        else
                                            Toast.makeText(applicationContext,resources.getString(R.string.str_dob_req), Toast.LENGTH_LONG).show()



                                }
                                else
                                    Toast.makeText(applicationContext,resources.getString(R.string.str_not_match_password), Toast.LENGTH_LONG).show()


                            }
                            else
                                Toast.makeText(applicationContext,resources.getString(R.string.str_enter_confirm_password), Toast.LENGTH_LONG).show()

                        }
                        else
                            Toast.makeText(applicationContext,resources.getString(R.string.str_enter_password), Toast.LENGTH_LONG).show()

                    }
                    else
                        Toast.makeText(applicationContext,resources.getString(R.string.str_valid_email), Toast.LENGTH_LONG).show()

                }
                else
                    Toast.makeText(applicationContext,resources.getString(R.string.str_enter_name), Toast.LENGTH_LONG).show()

            }
            binding.txtBirthLocation.setOnClickListener {
                try {
                    binding.edtName.clearFocus()
                    val intent = Intent(this, LocationSearchActivity::class.java)

                    // The result arrives in onActivityResult under request code 10.
                    startActivityForResult(intent, 10);

                }catch (e:Exception){
                    e.printStackTrace();
                }

            }


            binding.imgProfilPic.setOnClickListener {
                // On API 33 and above the chooser opens without any permission check. Below that,
                // both WRITE_EXTERNAL_STORAGE and CAMERA must already be granted, otherwise
                // permissionAlert explains and asks.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openImageChooser()
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    )
                        openImageChooser()
                    else {
                        permissionAlert()
                    }
                }

            }

            binding.txtTime.setOnClickListener {
                binding.edtName.clearFocus();
                // Starts the picker at 10:00 when no time has been stored yet.
                if (hour == 0 && minute == 0) {

                    hour = 10
                    minute = 0

                }




                // The stored hour and minute go in as strings and come back as strings.
                // Non-numeric text makes valueOf or toInt throw, which the inner catch logs,
                // leaving hour unchanged.
                TimeDialog(this).DisplayDialog(hour.toString()+"",minute.toString()+"",object : TimeDialog.TimeListener() {
                    override fun onTimeSet(hours: String, minutes: String) {
                        try {
                            var hourMinuteFormat = SimpleDateFormat(Constants.DATE_HHmm,Locale.US);
                            val amPmFormat = SimpleDateFormat(Constants.DATE_hhmma,Locale.US);
                            val secondsFormat = SimpleDateFormat(Constants.DATE_HHmmss,Locale.US);

                            hour = Integer.valueOf(hours)
                            minute = minutes.toInt()

                            // The time is built unpadded, e.g. hours "9" and minutes "5" give
                            // "9:5:00". Parsing it with secondsFormat and formatting with
                            // hourMinuteFormat and amPmFormat produces the stored and displayed
                            // forms.
                            tob_st="$hour:$minute:00";
                            val displayTime= amPmFormat.format(secondsFormat.parse(tob_st));
                            tob_st= hourMinuteFormat.format(secondsFormat.parse(tob_st));

                            println(":// time format "+tob_st);
                            binding.txtTime.setTextColor(Color.WHITE)
                            // On Yes, txtTime receives tob_st in its hourMinuteFormat form.
                            showAlert( (tob_st),displayTime)
                        }catch (e:Exception){
                            e.printStackTrace();
                        }

                    }
                });






            }

            binding.mydate.setOnClickListener {
                try {
                    binding.edtName.clearFocus()
                    binding.edtPassword.clearFocus()
                    binding.edtConfirmPassword.clearFocus()
                    binding.edtEmail.clearFocus()
                    // The dialog opens on today's date. Calendar.MONTH is zero-based, so January
                    // is passed as 0.
                    val calendar = Calendar.getInstance()
                    val dateFormat = SimpleDateFormat(Constants.DATE_ddMMyyyy,Locale.US)

                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                    val minuteOfHour = calendar.get(Calendar.MINUTE)

                    DateDialog(this).DisplayDialog(getString(R.string.txt_enter_dob),day, month, year, object : DateDialog.DateListener() {
                        override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {

                            try {
                                // The date is stored unpadded. For example, iYear 1990, iMonth 3
                                // and iDay 7 give dob_st "1990-3-7" and the label "7-3-1990". The
                                // same iMonth is used in both.
                                sel_year = iYear
                                sel_mon = (iMonth)
                                sel_day = iDay
                                dob_st="$sel_year-$sel_mon-$sel_day"
                                println(":// dob date "+dob_st);
                                binding.mydate.setText("$sel_day-$sel_mon-$sel_year")
                                binding.mydate.setTextColor(Color.WHITE)
                            }catch (e:Exception){
                                e.printStackTrace();
                            }

                        }
                    })

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

        }catch (e:Exception){
            e.printStackTrace();
        }

    }
 /**
  * The last date picked in the dialog, or 0 until one is chosen.
  */
 private var sel_year=0;
 private var sel_mon=0;
 private var sel_day=0;

    /**
     * Shows a full-width, untitled dialog with camera, gallery and cancel buttons. A timestamped
     * target file is prepared first, and a failure there is only logged.
     */
    private fun openImageChooser()  {

        val chooserDialog = Dialog(this, R.style.PauseDialog)
        chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        chooserDialog.setContentView(R.layout.image_selection_layout)
        val dialogWindow = chooserDialog.window!!
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val camera_btn = chooserDialog.findViewById<Button>(R.id.camera_btn)

        val gallery_btn = chooserDialog.findViewById<Button>(R.id.gallery_btn)

        val cancel_btn = chooserDialog.findViewById<Button>(R.id.cancel_btn)
        try {
            // createImageFileWith makes the directory but not the file. Both the camera and
            // gallery branches replace path with saveImage's result before cropping.
            photoFile = createImageFileWith()
            path = photoFile.absolutePath
            L.m("res", "Path  $path")
        } catch (e: Exception) {

            L.m("res", "Path error  " + e.message)
            e.printStackTrace()

        }

        camera_btn.setOnClickListener {
            chooserDialog.dismiss()
            enableCameraPermission(object : BaseActivity.CallBack {
                override fun onDone() {

                    // permissionAlert is shown only on API 33 and above when both
                    // WRITE_EXTERNAL_STORAGE and CAMERA are denied. Every other case launches the
                    // camera. onCancel does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                            this@UserSignUpActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            this@UserSignUpActivity,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED)
                        permissionAlert()
                    else {
                        //use standard intent to capture an image
                        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)



                        //we will handle the returned data in onActivityResult
                        startActivityForResult(captureIntent, CAMERA_CAPTURE)
                    }

                }

                override fun onCancel() {

                }
            })
        }

        gallery_btn.setOnClickListener {
            chooserDialog.dismiss()

            val photoPickerIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(photoPickerIntent, PICK_FROM_GALLERY)
        }

        cancel_btn.setOnClickListener { chooserDialog.dismiss() }

        chooserDialog.show()
    }
    /**
     * Matched in onRequestPermissionsResult. It is a separate namespace from the activity request
     * codes above.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 3021

    /**
     * The dialog cannot be cancelled by back or by touching outside it. "Not now" only closes it.
     * OK requests write, read and camera permissions and closes it, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun permissionAlert() {
        try {
            val view = layoutInflater.inflate(R.layout.layout_file_storeage_access, null)
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            val txtOk = view.findViewById<TextView>(R.id.txtOk)
            val txtNotNow = view.findViewById<TextView>(R.id.txtNotNow)

            builder.setView(view)
            builder.setCancelable(false)
            val dialog = builder.create()

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()



            txtNotNow.setOnClickListener {
                dialog.dismiss()
            }

            txtOk.setOnClickListener {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), REQUEST_WRITE_EXTERNAL_STORAGE
                )
                dialog.dismiss()

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

    /**
     * With inJustDecodeBounds false the whole bitmap is decoded. RGB_565 halves memory compared
     * with ARGB_8888 but drops transparency.
     */
    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options {
        val bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inJustDecodeBounds = false
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565

        return bitmapOptions
    }

    /**
     * Both buttons simply close the shared AppAlert. The dialog has a title, a message and nothing
     * else.
     */
    private fun showAlert(message: String) {
        try {
            AppAlert.display(this, true, getString(R.string.app_name), message, object : AppAlert.Companion.AppAlertClickEvent {

                override fun onSubmit() {
                    AppAlert.dismiss()
                }

                override fun onCancel() {
                    AppAlert.dismiss()
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Asks CropImage for a scaled 40:30 (4:3) crop of path. The cropped file's path comes back as
     * "image-path" in the PIC_CROP branch.
     */
    private fun startCropImage() {
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }


    /**
     * Copies in 1024-byte chunks until read returns -1. For example, 2500 bytes are written as
     * 1024, 1024 and 452. Neither stream is closed here, so callers must close them.
     */
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(1024)
        var len: Int = 0
        while (true) {
            len = input.read(buffer)
            if (len == -1) {
                break
            }
            output.write(buffer, 0, len)
        }
    }


    /**
     * Names the file "JPEG_" plus the date and time to the second in the default locale, so two
     * calls within one second give the same name. The pics folder under public Pictures is created
     * if missing, and the mkdirs result is ignored. The file itself is not created, so the isFile
     * print shows false unless it already existed.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // Create an image file name
        val  imageFileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir:File = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ),
            "pics"
        )
        println(" File isDirectory " + storageDir.isDirectory());
        if (!storageDir.isDirectory) {
            storageDir.mkdirs();
        }
        println(" File storageDir " + storageDir);
        println(" File Path " + File(storageDir, "$imageFileName.jpg"))
        println(
            " File Create " + File(
                storageDir,
                "$imageFileName.jpg"
            ).isFile()
        );
        return File(storageDir, "$imageFileName.jpg")
    }


    fun disableKeypad() {

        try {
            // When nothing has focus, a new unattached View supplies the window token, and that
            // token is null.
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            inputManager.hideSoftInputFromWindow(
                (currentFocus ?: View(this)).windowToken,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Stores the dialog in alertDialog so the NO handler can close it. Yes writes time into
     * txtTime. The button colours are set after show(), because AlertDialog.getButton returns null
     * until the dialog is shown, and a null would make the !! throw into the catch.
     */
    fun showAlert(time:String,disTime:String) {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(App.APP_CONTEXT.resources.getString(R.string.str_birth_time_message));
            builder.setPositiveButton(
                "Yes"
            ) { dialog, id ->
                binding.txtTime.setText(time);
            }

            builder.setNegativeButton("NO") { dialog, id ->
                if (alertDialog != null) {
                    alertDialog?.dismiss()
                }
            }
            alertDialog = builder.create()
            alertDialog?.show()
            alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)!!.setTextColor(resources.getColor(R.color.colorPrimary))
            alertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)!!.setTextColor(resources.getColor(R.color.colorPrimary))
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Builds the form from the current fields. Password comes from the confirmation field, which
     * equals the password once the click handler's check has passed. DateOfBirth joins date and
     * time, for example "1990-3-7 09:05". ImageUrl is "" until an upload has returned a name.
     */
    fun userRegistration() {

        try{

            if(isNetworkAvailable(this)) {
                ProgressHUD.show(this)

                // Stays "" when getDeviceOffset throws.
                var deviceOffset = ""
                try {
                    deviceOffset = getDeviceOffset().toString()
                }catch (e:Exception){
                    e.printStackTrace()
                }

                val map=HashMap<String,String>();
                map["Email"]=binding.edtEmail.text.toString().trim();
                map["ImageUrl"]=Companion.PROFILE_PIC_NAME
                map["SNAccessToken"]="";
                map["FirstName"]=binding.edtName.text.toString().trim();
                map["TimezoneId"]=timezoneId;
                map["LastName"]="";
                map["Password"]=binding.edtConfirmPassword.text.toString().trim();
                map["DeviceId"]=DeviceId();
                map["Latitude"]=lat;
                map["Longitude"]=lon;
                map["LocationOffset"]=locationOffset;
                map["DeviceOffset"]=deviceOffset;
                map["SNId"]="";
                map["DateOfBirth"]="$dob_st $tob_st";
                map["SubscribedFlag"]="N";
                map["Place"]=pob_st;
                map["OSVersion"]="${Build.VERSION.SDK_INT}";
                map["Language"]="en";
                map["AppVersion"]= "1.2.7";
                map["Platform"]= "Android";
                // Y when the stored purchase flag is set, otherwise N.
                map["SubscriptionFlag"]= if(getPrefs().purchaseFlag) "Y" else "N";
                map["FCMToken"]= getPrefs().deviceToken

                PostRetrofit.getService().userRegistration(map)
                    .enqueue(object : Callback<Models.UserRegisterModel> {
                        override fun onFailure(call: Call<Models.UserRegisterModel>, t: Throwable) {
                            t.printStackTrace();

                            println(":// onfailure ")
                            ProgressHUD.hide()
                        }

                        // A non-2xx reply skips straight to hiding the progress. A null body makes
                        // the !! throw, and the catch still hides the progress.
                        override fun onResponse(call: Call<Models.UserRegisterModel>, response: Response<Models.UserRegisterModel>) {
                            try {

                                println(":// isSuccessful response $response")
                                if (response.isSuccessful) {

                                    val responseModel = response.body()!!;

                                    // Only "Y" counts as success. Any other flag shows the
                                    // server's message and leaves the user on this screen.
                                    if(responseModel.successFlag.equals("Y")){

                                        getPrefs().masterProfileId= responseModel.details.profileId
                                        getPrefs().masterProfileImage= responseModel.details.profileImage
                                        getPrefs().masterProfileName= responseModel.details.profileName
                                        getPrefs().masterProfileUserToken= responseModel.details.userToken
                                        getPrefs().emailId= responseModel.details.email
                                        getPrefs().masterProfileDob= "$dob_st $tob_st"
                                        getPrefs().placeOfBirth= pob_st
                                        heapEventTrack("SignedUp", HashMap<String,String>());

                                        toast(this@UserSignUpActivity,getString(R.string.str_profile_created));
                                        val locationIntent = Intent(this@UserSignUpActivity,LocationAccessActivity::class.java)
                                        // NEW_TASK together with CLEAR_TASK drops this activity's
                                        // task, so Back cannot return to sign-up.
                                        locationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        locationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        locationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(locationIntent)
                                        finish()

                                    }else{
                                        toast(this@UserSignUpActivity,responseModel.details.message);
                                    }


                                }

                                ProgressHUD.hide()
                            }catch (e:Exception){
                                e.printStackTrace();
                                ProgressHUD.hide()
                            }

                        }
                    });


            }
            else
                toast(this,getString(R.string.str_no_net))


        }catch (e:Exception){
            e.printStackTrace();
        }

    }

    /**
     * Checks the current permission state instead of grantResults. The chooser opens only if
     * write, camera and read are all granted at that moment; otherwise nothing happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {

            REQUEST_WRITE_EXTERNAL_STORAGE -> {

                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    openImageChooser()
                }

            }


        }

    }

    // Looks up the UTC offset and timezone id for the given latitude, longitude and key.
    private inner class GetUTC(private var isDash:Boolean): AsyncTask<String, Void, Boolean>() {

        /**
         * The raw response body, written by doInBackground and read by onPostExecute on the main
         * thread.
         */
        internal var regResponse: String? = ""

        /**
         * The progress is shown before the request and hidden first thing in onPostExecute,
         * including when the request fails.
         */
        override fun onPreExecute() {
            ProgressHUD.show(this@UserSignUpActivity)
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val map = HashMap<String, String>()
                map["location"] = params[0] + "," + params[1]
                map["key"] = params[2]
                // Current time in whole seconds. For example, 123456789 ms becomes "123456".
                val timestamp = (Date().time / 1000).toString()
                map["timestamp"] = timestamp

                // The query string is built by plain concatenation of the coordinates, timestamp,
                // key and the user token stored in prefs.
                val urlString = Constants.GET_UTC_OFFSET + "?Latitude=" + params[0] + "&Longitude=" + params[1] +
                        "&timestamp=" + timestamp + "&key=" + params[2] + "&Platform=Android&UserToken=" +
                        getPrefs().masterProfileUserToken
                L.m("res", "url   " + Constants.GET_UTC_OFFSET)
                var connection: HttpURLConnection? = null
                try {
                    connection = URL(urlString).openConnection() as HttpURLConnection
                    // A connect or read taking over 15 seconds throws, and the catch below returns
                    // false.
                    connection.readTimeout = 15000
                    connection.connectTimeout = 15000
                    connection.requestMethod = "GET"
                    connection.doInput = true
                    if (connection.responseCode == 200) {
                        regResponse = connection.inputStream.bufferedReader().use { it.readText() }
                        println(":// regResponse $regResponse")
                    } else {
                        regResponse = ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                } finally {
                    connection?.disconnect()
                }

                // regResponse starts as "" and is only ever assigned strings, so the !! cannot
                // fail here. A failed connection returns false above; a non-200 reply still
                // returns true. JSONObject("") then
                // throws inside onPostExecute's try, and the offsets stay unchanged.
                regResponse = regResponse!!.trim { it <= ' ' }
                // A cancelled task reports false, so onPostExecute changes nothing.
                return if (isCancelled) false else regResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * Only a status of "OK" updates anything. The offset is dstOffset plus rawOffset, turned
         * into a string, so 3600 and 19800 give "23400". isDash chooses which offset field
         * receives it, and timezoneId is set in both cases.
         */
        override fun onPostExecute(result: Boolean?) {
            ProgressHUD.hide()
            if (result!!) {
                try {
                    val jsonResponse = JSONObject(regResponse)
                    if (jsonResponse.getString("status") == "OK") {
                        if (isDash) {
                            dash_locationOffset = (jsonResponse.getInt("dstOffset") + jsonResponse.getInt("rawOffset")).toString()
                            timezoneId = jsonResponse.getString("timeZoneId").toString()
                            println(":// dashoffset set")
                        } else {
                            locationOffset = (jsonResponse.getInt("dstOffset") + jsonResponse.getInt("rawOffset")).toString()
                            timezoneId = jsonResponse.getString("timeZoneId").toString()
                            println(":// locationOffset set $locationOffset")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * Encodes the bitmap as JPEG at quality 90 in memory and writes it to POST_IMAGE.jpg in the
     * private directory, replacing the file on every call. A null bitmap writes an empty file.
     * Returns the absolute path, or "" after an IOException.
     */
    fun saveImage(myBitmap: Bitmap?):String
    {
        println(":// saveImage-0 $myBitmap")
        val bytes = ByteArrayOutputStream()
        myBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        println(":// saveImage-1 $myBitmap")
        var photoPath=""
        // getDir returns a directory inside the app's private storage and creates it when missing.
        val imageDir = this.getDir("DigitalAstrology", Context.MODE_PRIVATE)
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        println(":// saveImage-1 make mydir $imageDir")

        println(":// saveImage-2 $imageDir")
        try {
            L.m("res",imageDir.toString())
            photoFile = File(imageDir, "POST_IMAGE".plus(".jpg"))
            println(":// saveImage-3 wall $imageDir")
            println(":// saveImage-3 photoFile $photoFile")
            println(":// saveImage-3 file -- ${photoFile.isFile}")
            println(":// saveImage-3 dir ${photoFile.isDirectory}")
            // createNewFile returns false when the file already exists. FileOutputStream then
            // truncates the file, so the old image is replaced either way.
            photoFile.createNewFile()
            println(":// saveImage-4 $myBitmap")
            FileOutputStream(photoFile).use { outputStream ->
                outputStream.write(bytes.toByteArray())
                // The scan request uses the file path. The stream is closed after this call, also
                // when the write throws.
                MediaScannerConnection.scanFile(this, arrayOf(photoFile.path), arrayOf("image/jpeg"), null)
            }
            println(":// saveImage-1 make saved ${photoFile.absolutePath}")
            L.m("res","File Saved::--->" + photoFile.absolutePath)
            photoPath=photoFile.absolutePath
            return photoPath
        }
        catch (e: IOException)
        {
            e.printStackTrace()
        }

        println(":// saveImage- 5 ${Unit}")
        return photoPath

    }




}
