/*
 * Lets the user create a new profile or edit an existing one by entering a name, birth date, birth
 * time, birth place, relationship and an optional picture, then sending them to the server. The
 * presence of a ProfileId extra picks the mode. With it, onCreate fills the fields from the intent
 * extras and Save goes through editProfiles and Retrofit. Without it, the master profile's list is
 * fetched and Save posts every value, picture bytes included, as one multipart request in
 * ProfilePicUploadTask. Picking a place comes back through onActivityResult and starts GetUTC,
 * which stores the place's UTC offset for the save request. A picture moves from camera or gallery
 * into saveImage, then to the crop screen, then to a background upload that replaces
 * PROFILE_PIC_NAME, while the activity's fields hold every chosen value until a save path reads
 * them.
 */
package com.elviren.profile

import android.Manifest
import android.app.Activity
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
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso
import com.elviren.App
import com.elviren.CreatePreSignedUrl
import com.elviren.R
import com.elviren.base.BaseActivity
import com.elviren.crop.CropImage
import com.elviren.databinding.ActivityAddProfileBinding
import com.elviren.location.LocationSearchActivity
import com.elviren.utility.Constants
import com.elviren.utility.CustomPopup
import com.elviren.utility.DateDialog
import com.elviren.utility.L
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.TimeDialog
import com.elviren.utility.DeviceId
import com.elviren.utility.getDeviceOffset
import com.elviren.utility.prefs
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
import java.util.HashMap
import java.util.Locale

import org.apache.http.entity.mime.HttpMultipartMode
import org.apache.http.entity.mime.MultipartEntity
import org.apache.http.entity.mime.content.ByteArrayBody
import org.apache.http.entity.mime.content.StringBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Form state lives in plain fields filled by the pickers and result handlers. The only value read
 * straight from a view at save time is the name, taken from edtName when the request is built.
 */
class AddProfileActivity : BaseActivity() {
    lateinit var binding: ActivityAddProfileBinding
    /**
     * Birth date parts. sel_mon is 1-based, so May is 5, and it is lowered by one before it goes
     * to the date dialog.
     */
    var sel_year: Int = 0
    var sel_day: Int = 0
    var sel_mon: Int = 0
    /**
     * Birth time parts. When both are 0, the time dialog opens at 10:00 instead.
     */
    var hour: Int = 0
    var minute: Int = 0
    /**
     * Date half of DateOfBirth in year-month-day order. onCreate builds it without zero padding,
     * so 1990, 5 and 7 give "1990-5-7". An empty value stops saveProfile.
     */
    var dob_st = ""
    /**
     * Birth-place coordinates kept as text. Both save requests send them, and GetUTC receives them
     * as its first two parameters.
     */
    private var lat = ""
    private var lon = ""
    /**
     * Time half of DateOfBirth. It ends in ":00" and is saved as dob_st, a space, then this value.
     * An empty value stops saveProfile.
     */
    var tob_st = ""
    /**
     * Birth place text. It comes from the Place extra when editing, or from the PLACE result of
     * the location screen. saveProfile requires it.
     */
    private var pob_st = ""
    /**
     * UTC offset of the birth place as text, the sum of dstOffset and rawOffset written by GetUTC
     * with isDash false. In edit mode it starts from prefs.locationOffSet.
     */
    private var locationOffset = ""
    /**
     * Written only by GetUTC when isDash is true.
     */
    private var dash_locationOffset = ""
    /**
     * List view inside the relationship popup layout. onCreate sets its adapter and item listener.
     */
    private var relationLst: ListView? = null
    private var inflaterprofile: LayoutInflater? = null
    private var relationPopupView: View? = null
    internal var alertDialog: AlertDialog? = null
    /**
     * Relationship choices, each a map with the single entry "Key", filled from
     * prefs.relationshipOption. The adapter and selectRelation both index into it by the same
     * position.
     */
    private val relationlist = ArrayList<HashMap<String, String>>()
    private var relationPopup: CustomPopup? = null
    private var mAdapter: AdapterPersons? = null
    /**
     * Chosen relationship. When editing it comes from the Relationship extra, otherwise from
     * selectRelation. saveProfile will not proceed while it is empty.
     */
    private var relationType: String? = ""
    /**
     * Stays empty unless the ProfileId extra was given. saveProfile uses this to choose between
     * adding and editing.
     */
    private var profileId: String = ""
    private var profileName: String = ""
    private var profileImage: String = ""
    private var place = ""
    /**
     * Latest picture bitmap. It starts as the raw camera or gallery image and is then replaced by
     * the decoded crop result. ProfilePicUploadTask compresses it into the add request.
     */
    internal var thePic: Bitmap? = null
    internal var mUserBitmap: Bitmap? = null
    /**
     * Path of the picture handed to the crop screen. openImageChooser sets it, and saveImage
     * overwrites it before each crop.
     */
    private var path: String? = null
    /**
     * Request codes for startActivityForResult. They differ from each other and from the place
     * request (10), so onActivityResult can tell the results apart.
     */
    internal val CAMERA_CAPTURE = 1
    internal val PICK_FROM_GALLERY = 3
    internal val PIC_CROP = 2
    /**
     * Request code that onRequestPermissionsResult matches before reopening the chooser.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 3021
    /**
     * Picture file name sent as ImageUrl when editing. It is taken from the existing image URL in
     * onCreate and replaced by the value uploadImageToAWS returns after a crop.
     */
    internal var PROFILE_PIC_NAME:String=""
    /**
     * Local path of the cropped picture, read by uploadProfilePic on its thread.
     */
    internal var PROFILE_PIC_PATH:String=""
    /**
     * This runs only when no ProfileId extra is given. AddProfileActivityProfileListCallback stores
     * the list and the relationship options in prefs.
     */
    private fun getDataFromServer() {
        try {
            // Without a connection only a toast is shown and no request is sent.
            if (isNetworkAvailable(this)) {
                // The HUD is still showing when this method returns, because enqueue sends the
                // request asynchronously.
                ProgressHUD.show(this)
                var deviceOffset = ""
                try {
                    // deviceOffset stays "" if getDeviceOffset throws.
                    deviceOffset = getDeviceOffset().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
//load data from server
                val param = HashMap<String, String>()
                // These values identify the master profile, not the one being added. The
                // coordinates and offset come from prefs, not from this screen's fields.
                param["UserToken"] = prefs.masterProfileUserToken
                param["DeviceId"] = DeviceId()
                param["ProfileId"] = prefs.masterProfileId
                param["Latitude"] = prefs.latitude
                param["Longitude"] = prefs.longitude
                param["LocationOffset"] = prefs.locationOffSet
                param["DeviceOffset"] = deviceOffset
                param["UpdatedVersionFlag"] = "Y"
                param["SubscribedFlag"] = "Y"
                param["PanchaPakshiFlag"] = "Y"
                param["AppVersion"] = "1.2.7"
                param["Platform"] = "Android"
                // A true purchaseFlag sends "Y" and a false one sends "N".
                var purchase_flag = "Y"
                if (!prefs.purchaseFlag) {
                    purchase_flag = "N"
                }
                param["SubscriptionFlag"] = purchase_flag
                param["FCMToken"] = prefs.deviceToken
                val call = PostRetrofit.getService().getProfileList(param)
                // enqueue returns at once. The callback runs when the response arrives, after
                // onCreate has already read prefs.relationshipOption.
                call.enqueue(AddProfileActivityProfileListCallback())
            } else {
                toast(this, getString(R.string.str_no_net))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All setup runs inside one try. An exception part-way, such as a missing DateOfBirth extra,
     * skips every later listener registration but leaves the activity open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityAddProfileBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The relationship popup view is inflated once here and reused by every
            // showRelationPopup call.
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            relationPopupView = inflater.inflate(R.layout.pop_up_relationship_list, null)
            relationLst = relationPopupView?.findViewById<ListView>(R.id.lstview)

            inflaterprofile = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Edit mode: the caller passes the existing profile's values as string extras.
            if (intent.hasExtra("ProfileId")) {
                profileId = intent.getStringExtra("ProfileId") ?: ""
                profileName = intent.getStringExtra("ProfileName") ?: ""
                profileImage = intent.getStringExtra("ProfileImage") ?: ""
                place = intent.getStringExtra("Place") ?: ""
                pob_st = place
                relationType = intent.getStringExtra("Relationship")
                binding.relation.setText(relationType)
                // DateOfBirth is split into a date and a time at the first space, and the date is
                // split at its hyphens into year, month and day.
                val dateofbirth = intent.getStringExtra("DateOfBirth")!!
                val dobsplit = dateofbirth.split(" ")
                val fdob = dobsplit[0].split("-")

                // Example: "1990-05-07 14:30:00" gives sel_year 1990, sel_mon 5 and sel_day 7, so
                // dob_st becomes "1990-5-7" and the label shows "7-5-1990".
                sel_year = fdob[0].toInt()
                sel_mon = fdob[1].toInt()
                sel_day = fdob[2].toInt()

                dob_st = "${sel_year}-${sel_mon}-${sel_day}"
                binding.mydate.setText("${sel_day}-${sel_mon}-${sel_year}")

                // For the same example, time_split is ["14", "30", "00"], giving hour 14, minute
                // 30 and tob_st "14:30:00" before it is reformatted.
                val time_split = dobsplit[1].split(":")

                binding.txtTime.text = time_split[1]
                hour = time_split[0].toInt()
                minute = time_split[1].toInt()
                tob_st = "${hour}:$minute:00"
                // tob_st is parsed with DATE_HHmmss and printed with DATE_HHmm, then shown on
                // txtTime. ":00" is appended again afterwards, so the saved value keeps a seconds
                // field.
                val twentyFourFormat = SimpleDateFormat(Constants.DATE_HHmm, Locale.US)
                val secondsFormat = SimpleDateFormat(Constants.DATE_HHmmss, Locale.US)
                println(":// time format $tob_st")
                println(":// time format-1 " + twentyFourFormat.format(secondsFormat.parse(tob_st)))
                tob_st = twentyFourFormat.format(secondsFormat.parse(tob_st))

                binding.txtTime.text = tob_st
                tob_st += ":00"

                // Edit mode takes lat, lon and the offset from prefs, not from the profile extras.
                // They change only if a new place is picked.
                lat = prefs.latitude
                lon = prefs.longitude
                locationOffset = prefs.locationOffSet
                try {
                    binding.edtName.setText(profileName)
                    binding.txtBirthLocation.text = place
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    println(":// profileImage $profileImage")
                    // Example: an image path ending in "/pics/me.jpg" gives "/me.jpg" from the
                    // last slash, then "me.jpg" once the leading slash is removed. Images that are
                    // not .jpg or .jpeg leave PROFILE_PIC_NAME empty.
                    if(profileImage.isNotEmpty() && (profileImage.contains(".jpg")||profileImage.contains(".jpeg"))){
                        PROFILE_PIC_NAME=profileImage.substring(profileImage.lastIndexOf('/'))
                        PROFILE_PIC_NAME=PROFILE_PIC_NAME.replaceFirst("/","")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                 println(":// PROFILE_PIC_NAME $PROFILE_PIC_NAME")
            } else {
                // Add mode: the master profile's image is loaded into the picture view below.
                // profileName is not copied into edtName in this mode.
                profileName = prefs.masterProfileName
                profileImage = prefs.masterProfileImage
                getDataFromServer()
            }
            binding.back.setOnClickListener(AddProfileActivityBackClickListener(this))
            try {
                // URL.file keeps only the path and query of the image URL and passes them to
                // CreatePreSignedUrl. An empty or malformed profileImage throws here, and the
                // catch leaves the picture view as laid out.
                val imageurl = URL(profileImage).file
                Picasso.get().load(CreatePreSignedUrl.gets3Imageurl(baseContext, imageurl)).error(R.drawable.ic_add_profilepic).into(binding.imgProfilPic)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.imgProfilPic.setOnClickListener(AddProfileActivityProfilePicClickListener(this))
            binding.mydate.setOnClickListener(AddProfileActivityBirthDateClickListener(this))
            binding.txtTime.setOnClickListener(AddProfileActivityBirthTimeClickListener(this))
            binding.txtBirthLocation.setOnClickListener(AddProfileActivityBirthPlaceClickListener(this))
            try {
                // The options are read from prefs as they are right now. The list is cleared only
                // after the JSON parses, so bad JSON leaves relationlist and the adapter as they
                // were.
                val list = JSONArray(prefs.relationshipOption)
                relationlist.clear()
                for (i in 0 until list.length()) {
                    val option = list.getJSONObject(i)
                    val relation = HashMap<String, String>()
                    relation["Key"] = option.getString("Key")
                    relationlist.add(relation)
                }
                mAdapter = AdapterPersons()
                if (relationLst != null) {
                    relationLst!!.setAdapter(mAdapter)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            binding.relation.setOnClickListener(AddProfileActivityRelationClickListener(this))
            if (relationLst != null) {
                relationLst!!.onItemClickListener = AddProfileActivityRelationItemClickListener(this)
            }
            binding.addProfile.setOnClickListener(AddProfileActivitySaveClickListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Plain back navigation; nothing entered on the form is kept.
     */
    fun onBackClick(v: View?) {
        super.onBackPressed()
    }
    fun onProfilePicClick(v: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android version is 13 or higher
            openImageChooser()
        } else {
            // Android version is lower than 13
            val write_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val camera_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

            // Below Android 13, write and camera permissions must both be granted. If either is
            // missing, permissionAlert is shown instead of the chooser.
            if (write_permission == PackageManager.PERMISSION_GRANTED && camera_permission == PackageManager.PERMISSION_GRANTED) {
                openImageChooser()
            } else {
                permissionAlert()
            }
        }
    }
    fun pickBirthDate(v: View?) {
        try {
            binding.edtName.clearFocus()
            val calendar = Calendar.getInstance()
            val date = SimpleDateFormat(Constants.DATE_ddMMyyyy, Locale.US)

            var year = sel_year
            var month = sel_mon
            var day = sel_day
            // An empty date label means no date has been chosen yet, so the dialog starts at
            // today.
            if (binding.mydate.length() == 0) {
                year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is already 0-based, which matches the else branch. That branch
                // turns the stored 1-based sel_mon, 5 for May, into 4.
                month = calendar.get(Calendar.MONTH)
                day = calendar.get(Calendar.DAY_OF_MONTH)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val min = calendar.get(Calendar.MINUTE)
            } else {
                month = sel_mon - 1
            }
            // The listener gets the month back 1-based, as dob_st and the label use it.
            DateDialog(this).DisplayDialog(getString(R.string.txt_enter_dob), day, month, year, AddProfileActivityDateListener(this))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    fun pickBirthTime(v: View?) {
        binding.edtName.clearFocus()
        // Both values at zero are read as no time chosen yet, so the dialog opens at 10:00. A
        // stored 0:00 is treated the same way.
        if (hour == 0 && minute == 0) {
            hour = 10
            minute = 0
        }
        // Hour and minute are passed as unpadded strings, so 9:05 becomes "9" and "5".
        TimeDialog(this).DisplayDialog(hour.toString() + "", "" + minute, AddProfileActivityTimeListener(this))
    }
    fun pickBirthPlace(v: View?) {
        try {
            binding.edtName.clearFocus()
            val intent = Intent(this, LocationSearchActivity::class.java)
            // Request code 10 is the one onActivityResult uses to read PLACE, LATITUDE and
            // LONGITUDE.
            startActivityForResult(intent, 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showRelationPopup(v: View?) {
        // A new CustomPopup is made on each tap, anchored to the tapped view, and it always holds
        // the same relationPopupView.
        relationPopup = CustomPopup(v)
        relationPopup?.setContentView(relationPopupView)
        relationPopup?.showAt()
    }
    fun selectRelation(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes relationlist directly. This matches what was tapped because getView
        // draws rows from the same list in the same order.
        relationType = relationlist[position]["Key"]
        binding.relation.setText(relationType)
        if (relationPopup != null) {
            relationPopup?.dismiss()
        }
        binding.relation.setTextColor(Color.WHITE)
    }
    fun saveProfile(v: View?) {
        try {
            println(":// dateofbirth format = $dob_st $tob_st")
            // The checks run in this order and only the first failure is reported. All of them
            // must pass before any request is made.
            if (binding.edtName.text.toString().isEmpty()) {
                Toast.makeText(this, resources.getString(R.string.str_enter_a_name), Toast.LENGTH_LONG).show();
            } else if (dob_st.isEmpty()) {
                Toast.makeText(this, "Please enter Date of Birth", Toast.LENGTH_SHORT).show();
            } else if (tob_st.isEmpty()) {
                Toast.makeText(this, "Please enter Time of Birth", Toast.LENGTH_SHORT).show();
            } else if (pob_st.isEmpty()) {
                Toast.makeText(this, "Please enter Place of Birth", Toast.LENGTH_SHORT).show();
            } else if (relationType?.isEmpty()!!) {
                Toast.makeText(this, "Please choose a Relationship", Toast.LENGTH_SHORT).show();
            } else if (profileId.isEmpty()) {
                // No ProfileId extra: a new profile, added with its picture by the multipart task.
                ProfilePicUploadTask().execute()
            } else {
                // ProfileId was given, so the profile is updated through Retrofit, with
                // PROFILE_PIC_NAME sent in place of picture bytes.
                editProfiles()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Helpers that take the activity or dialog as arguments instead of using an instance.
     */
    companion object {
        fun dismissImageChooser(dialog: Dialog, v: View?) {
            dialog.dismiss()
        }
        fun dismissPermissionAlert(dialog: androidx.appcompat.app.AlertDialog, v: View?) {
            dialog.dismiss()
        }
        fun requestPicPermissions(activity: AddProfileActivity, dialog: androidx.appcompat.app.AlertDialog, v: View?) {
            // The answer comes back to onRequestPermissionsResult under
            // REQUEST_WRITE_EXTERNAL_STORAGE. The alert is closed without waiting for that answer.
            ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA),
                    activity.REQUEST_WRITE_EXTERNAL_STORAGE);
            dialog.dismiss()
        }
        fun takePhoto(dialog: Dialog, activity: AddProfileActivity, v: View?) {
            dialog.dismiss()
            activity.enableCameraPermission(AddProfileActivityImageChooserCallBack(activity))
        }
        fun pickFromGallery(dialog: Dialog, activity: AddProfileActivity, v: View?) {
            dialog.dismiss()
            // ACTION_PICK over external images. The chosen item comes back to onActivityResult
            // under PICK_FROM_GALLERY.
            val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            activity.startActivityForResult(photoPickerIntent, activity.PICK_FROM_GALLERY)
        }
        fun hideProgress() {
            ProgressHUD.hide()
        }
        // Runs on the upload thread; the HUD stays up until the new name is stored, so Save
        // cannot send the old one.
        fun uploadProfilePic(activity: AddProfileActivity) {
            activity.PROFILE_PIC_NAME = CreatePreSignedUrl.uploadImageToAWS(activity, activity.PROFILE_PIC_PATH, activity.PROFILE_PIC_NAME)
            println(":// uploaded imag url " + activity.PROFILE_PIC_NAME)
            // Hiding goes through runOnUiThread because this method runs on the upload thread, not
            // the main one.
            activity.runOnUiThread(AddProfileActivityHideProgressRunnable())
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch acts only on RESULT_OK. A cancelled camera, gallery, crop or place screen
        // leaves all fields as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                // A missing extra becomes the text "null" through toString, not an empty string.
                pob_st = (data?.getStringExtra("PLACE")).toString()
                lat = (data?.getStringExtra("LATITUDE")).toString()
                lon = (data?.getStringExtra("LONGITUDE")).toString()

                binding.txtBirthLocation.text = pob_st
                binding.txtBirthLocation.setTextColor(Color.WHITE)
                if (isNetworkAvailable(this)) {
                    // GetUTC(false) receives lat, lon and the timezone key as params 0, 1 and 2,
                    // and writes locationOffset when it finishes.
                    if (lat.isNotEmpty()) {
                        GetUTC(false).execute(lat, lon, resources.getString(R.string.google_timezone_key))
                    }
                }
            }
            // This chain is separate from the place check above. Camera and gallery both save the
            // bitmap to a file first because the crop screen takes a path, and the crop result
            // then comes back under PIC_CROP.
            if (requestCode == CAMERA_CAPTURE) {
                try {
                    L.m("res", "CAMERA_CAPTURE  " + data)
                    val extras = data!!.extras
                    val photo = extras!!.get("data")
                    // A missing extras bundle or a "data" value that is not a Bitmap throws. The
                    // error is logged and nothing else changes.
                    thePic = photo as Bitmap;
                    path = saveImage(thePic!!)
                    startCropImage()
                } catch (e: Exception) {
                    L.m("res", "error at camera " + e.message)
                    e.printStackTrace()
                }

            } else if (requestCode == PIC_CROP) {
                val cropPath = data?.getStringExtra("image-path")!!
                L.m("res", "path" + cropPath)
                // The file is decoded with RGB_565 options before it is shown and later compressed
                // by ProfilePicUploadTask.
                thePic = BitmapFactory.decodeFile(cropPath, provideCompressionBitmapFactoryOptions())
                binding.imgProfilPic.setImageBitmap(thePic)
                val selectedImage = data!!.data

                try {
                    try {
                        ProgressHUD.show(this)
                        // PROFILE_PIC_PATH must be set before the thread starts, because
                        // uploadProfilePic reads it from the activity.
                        PROFILE_PIC_PATH= cropPath
                        // The upload runs off the main thread and replaces PROFILE_PIC_NAME; the
                        // HUD is hidden only once it returns (uploadProfilePic).
                        Thread(AddProfileActivityPicUploadRunnable(this)).start()

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (requestCode == PICK_FROM_GALLERY) {
                val selectedImage = data!!.data
                try {
                    // getBitmap loads the full image from the content URI. It is then saved and
                    // cropped the same way as a camera photo.
                    thePic = MediaStore.Images.Media.getBitmap(this.contentResolver, selectedImage)
                    path = saveImage(thePic!!)
                    startCropImage()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }
    /**
     * All three permissions are checked again instead of reading grantResults. The chooser opens
     * only if write, camera and read are all held at this moment, whatever was just answered.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            val write_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val camera_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            val read_permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

            if (write_permission == PackageManager.PERMISSION_GRANTED && camera_permission == PackageManager.PERMISSION_GRANTED && read_permission == PackageManager.PERMISSION_GRANTED) {
                openImageChooser()
            }
        }
    }
    private fun openImageChooser() {
        // A bottom-sheet style dialog: full width, content height, no title and a transparent
        // background.
        val mBottomSheetDialog = Dialog(this@AddProfileActivity, R.style.PauseDialog)
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBottomSheetDialog.setContentView(R.layout.image_selection_layout)
        mBottomSheetDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        mBottomSheetDialog.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        mBottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val camera_btn = mBottomSheetDialog.findViewById<Button>(R.id.camera_btn)
        val gallery_btn = mBottomSheetDialog.findViewById<Button>(R.id.gallery_btn)
        val cancel_btn = mBottomSheetDialog.findViewById<Button>(R.id.cancel_btn)
        try {
            // Sets photoFile and path to a new timestamped file under public Pictures/pics. A
            // failure is only logged and leaves photoFile as it was.
            photoFile = createImageFileWith()
            path = photoFile.absolutePath
            L.m("res", "Path  " + path)
        } catch (e: Exception) {
            L.m("res", "Path error  " + e.message)
            e.printStackTrace()
        }
        // Each listener receives the dialog, so the chosen action can close it first, as takePhoto
        // and pickFromGallery do.
        camera_btn.setOnClickListener(AddProfileActivityCameraClickListener(mBottomSheetDialog, this))
        gallery_btn.setOnClickListener(AddProfileActivityGalleryClickListener(mBottomSheetDialog, this))
        cancel_btn.setOnClickListener(AddProfileActivityChooserCancelClickListener(mBottomSheetDialog))
        mBottomSheetDialog.show()
    }
    /**
     * lateinit: reading it before openImageChooser or saveImage has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var photoFile: File
    internal fun permissionAlert() {
        try {
            val alertView = layoutInflater.inflate(R.layout.layout_file_storeage_access, null)
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            val txtOk = alertView.findViewById<TextView>(R.id.txtOk)
            val notNow = alertView.findViewById<TextView>(R.id.txtNotNow)
            builder.setView(alertView)
            // Back and outside touches do not close this alert. Only the listeners on its two text
            // buttons receive the dialog and can dismiss it.
            builder.setCancelable(false)
            val alertDialog: androidx.appcompat.app.AlertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            notNow.setOnClickListener(AddProfileActivityPermissionNotNowClickListener(alertDialog))
            txtOk.setOnClickListener(AddProfileActivityPermissionOkClickListener(this, alertDialog))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun provideCompressionBitmapFactoryOptions(): BitmapFactory.Options? {
        // A new options object is returned on every call, never null despite the nullable return
        // type. RGB_565 stores two bytes per pixel with no alpha, against four for ARGB_8888.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565
        return options
    }
    private fun startCropImage() {
        val intent = Intent(this, CropImage::class.java)
        // path must point at the saved picture. saveImage sets it just before each call here.
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream) {
        // Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, so the
        // caller keeps ownership of both.
        val buffer = ByteArray(1024) // Adjust if you want
        var bytesRead = input.read(buffer)
        while (bytesRead != -1) {
            output.write(buffer, 0, bytesRead)
            bytesRead = input.read(buffer)
        }
    }
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // The timestamp goes down to the second, so two calls within the same second return the
        // same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_$timeStamp"
        // The pics directory under public Pictures is created when it is absent.
        val storageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "pics")
        println(" File isDirectory " + storageDir.isDirectory)
        if (!storageDir.isDirectory) {
            storageDir.mkdirs()
        }
        println(" File storageDir $storageDir")
        println(" File Path ${File(storageDir, "$imageFileName.jpg")}")
        println(" File Create ${File(storageDir, "$imageFileName.jpg").isFile}")
        // Only a File object is returned; the file itself is not created on disk here.
        return File(storageDir, "$imageFileName.jpg")
    }
    /**
     * Fetches the UTC offset for a coordinate pair from Constants.GET_UTC_OFFSET. It writes the
     * result into locationOffset, or into dash_locationOffset when isDash is true. The params are
     * latitude, longitude and key, in that order.
     */
    private inner class GetUTC(private val isDash: Boolean) : AsyncTask<String, Void, Boolean>() {
        internal var regResponse: String? = ""
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val map = HashMap<String, String>()
                map["location"] = params[0] + "," + params[1]
                map["key"] = params[2]
                // Seconds since the epoch: a Date().time of 1234567890123 ms gives "1234567890".
                val timestamp = (Date().time / 1000).toString()
                map["timestamp"] = timestamp
                // Latitude, longitude, timestamp, key and the master user token all travel as
                // query parameters of one GET.
                val urlString = Constants.GET_UTC_OFFSET + "?Latitude=" + params[0] + "&Longitude=" + params[1] + "&timestamp=" + timestamp + "&key=" + params[2] + "&Platform=Android&UserToken=" + prefs.masterProfileUserToken
                L.m("res", "url   " + Constants.GET_UTC_OFFSET)
                var conn: HttpURLConnection? = null
                try {
                    val url = URL(urlString)
                    conn = url.openConnection() as HttpURLConnection
                    conn.readTimeout = 15000 /* milliseconds */
                    conn.connectTimeout = 15000 /* milliseconds */
                    conn.requestMethod = "GET"
                    conn.doInput = true
                    val responseCode = conn.responseCode
                    // On a non-200 status regResponse stays "". doInBackground still returns
                    // true, and JSONObject("") then throws in onPostExecute. locationOffset keeps
                    // its previous value. A failed connection returns false.
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        regResponse = ""
                    } else {
                        regResponse = conn.inputStream.bufferedReader().use { it.readText() }
                        println(":// regResponse $regResponse")
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return false
                } finally {
                    conn?.disconnect()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            }
            try {
                // trim removes leading and trailing characters at or below a space. A cancelled
                // task reports false, so onPostExecute leaves the offsets alone.
                regResponse = regResponse!!.trim { it <= ' ' }
                return if (isCancelled) false else regResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        override fun onPostExecute(isSuccess: Boolean?) {
            // The HUD shown in onPreExecute is hidden whatever the outcome.
            ProgressHUD.hide()
            if (isSuccess!!) {
                try {
                    val jsonResponse = JSONObject(regResponse)
                    // Only a status of "OK" changes an offset. Example: dstOffset 3600 and
                    // rawOffset 3600 store "7200".
                    if (jsonResponse.getString("status") == "OK") {
                        if (isDash) {
                            dash_locationOffset = (jsonResponse.getInt("dstOffset") + jsonResponse.getInt("rawOffset")).toString()
                            println(":// dashoffset set")
                        } else {
                            locationOffset = (jsonResponse.getInt("dstOffset") + jsonResponse.getInt("rawOffset")).toString()
                            println(":// locationOffset set $locationOffset")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        override fun onPreExecute() {
            ProgressHUD.show(this@AddProfileActivity)
        }
    }

    /**
     * Shows relationlist in the popup's list, one relation_row per entry. Rows are reused through
     * the ViewHolder kept in each view's tag.
     */
    private inner class AdapterPersons : BaseAdapter() {
        override fun getCount(): Int {
            return relationlist.size
        }
        override fun getItem(position: Int): Any {
            return relationlist[position]
        }
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val view: View
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                view = inflaterprofile?.inflate(R.layout.relation_row, null)!!
                holder.textView = view.findViewById<TextView>(R.id.relation)
                view.tag = holder
            } else {
                // A recycled row already carries its holder in tag, so findViewById runs only when
                // a row is first inflated.
                holder = convertView.tag as ViewHolder
                view = convertView
            }
            holder.textView!!.text = relationlist[position]["Key"]
            return view
        }
        inner class ViewHolder {
            var textView: TextView? = null
        }
    }
    fun editProfiles() {
        try {
            ProgressHUD.show(this)
            var deviceOffset = ""
            try {
                deviceOffset = getDeviceOffset().toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var params: HashMap<String, String> = HashMap<String, String>()
            params["UserToken"] = prefs.masterProfileUserToken
            params["DeviceId"] = DeviceId()
            // PROFILE_PIC_NAME holds either the existing file name from onCreate or the name
            // uploadProfilePic stored after a crop. The picture bytes themselves are never sent by
            // this method.
            params["ImageUrl"] = PROFILE_PIC_NAME
            params["ProfileId"] =  profileId
            params["Latitude"] = lat
            params["Longitude"] = lon
            params["LocationOffset"] = locationOffset
            params["DeviceOffset"] = deviceOffset
            // Date, a space, then time, for example "1990-5-7 14:30:00".
            params["DateOfBirth"] = dob_st + " " + tob_st
            params["ProfileName"] =binding.edtName.text.toString()
            // Always "Y" here, while the purchase state goes in SubscriptionFlag. The add request
            // puts the purchase state in SubscribedFlag instead.
            params["SubscribedFlag"] = "Y"
            params["Place"] = pob_st
            params["Relationship"] = relationType.toString()
            params["OSVersion"] = Build.VERSION.SDK_INT.toString()
            params["Language"] = "en"
            params["AppVersion"] = "1.2.7"
            params["Platform"] = "Android"
            var purchase_flag = "Y"
            if (!prefs.purchaseFlag) {
                purchase_flag = "N"
            }
            params["SubscriptionFlag"] = purchase_flag
            params["FCMToken"] = prefs.deviceToken
            var call = PostRetrofit.getService().editProfile(params)
            call.enqueue(object : Callback<Models.AddProfilesModel> {
                override fun onResponse(call: Call<Models.AddProfilesModel>, response: Response<Models.AddProfilesModel>) {
                    try {
                        println(":// isSuccessful response $response")
                        if (response.isSuccessful) {
                            val res = response.body()!!
                            println(":// addprofile success $res")
                            // Only a successful HTTP response whose details.successFlag is "Y"
                            // closes the screen. Any other outcome leaves it open with no message.
                            if (res.details.successFlag == "Y") {
                                heapEventTrack("EditProfile", HashMap())
                                finish()
                            }
                        }
                        // The HUD is hidden on every path, including a null body, whose !! throws
                        // into the catch.
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }
                }

                override fun onFailure(call: Call<Models.AddProfilesModel>, t: Throwable) {
                    t.printStackTrace()
                    println(":// onfailure ")
                    ProgressHUD.hide()
                }

            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Adds a new profile by posting every form value and the picture bytes as one multipart
     * request over HttpURLConnection, off the main thread. onPostExecute decides from the JSON
     * reply whether to close the screen.
     */
    inner class ProfilePicUploadTask : AsyncTask<String, Void, String>(), DialogInterface.OnCancelListener {
        override fun doInBackground(vararg params: String): String? {
            try {
                val bao = ByteArrayOutputStream()
                // JPEG at quality 60. A null thePic leaves the stream empty, so FileData is sent
                // with zero bytes.
                thePic?.compress(Bitmap.CompressFormat.JPEG, 60, bao)
                val byteArray = bao.toByteArray()
                val url = URL(Constants.addProfile)
                val connection = url.openConnection() as HttpURLConnection
                connection.readTimeout = 10000
                connection.connectTimeout = 15000
                connection.requestMethod = "POST"
                connection.useCaches = false
                connection.doInput = true
                connection.doOutput = true
                // The part's file name is fixed, so the server never receives the device file's
                // name.
                val file = ByteArrayBody(byteArray, "profile_picture_jpg")
                var deviceOffset = ""
                try {
                    deviceOffset = getDeviceOffset().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val reqEntity = MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE)
                reqEntity.addPart("FileData", file)
                reqEntity.addPart("UserToken", StringBody(prefs.masterProfileUserToken))
                reqEntity.addPart("DeviceId", StringBody(DeviceId()))
                reqEntity.addPart("Latitude", StringBody(lat))
                reqEntity.addPart("Longitude", StringBody(lon))
                reqEntity.addPart("LocationOffset", StringBody(locationOffset))
                reqEntity.addPart("DeviceOffset", StringBody(deviceOffset))
                reqEntity.addPart("DateOfBirth", StringBody(dob_st + " " + tob_st))
                reqEntity.addPart("ProfileName", StringBody(binding.edtName.text.toString()))
                // Unlike editProfiles, SubscribedFlag here carries the purchase state.
                if (prefs.purchaseFlag) {
                    reqEntity.addPart("SubscribedFlag", StringBody("Y"))
                } else {
                    reqEntity.addPart("SubscribedFlag", StringBody("N"))
                }
                reqEntity.addPart("Place", StringBody(pob_st))
                reqEntity.addPart("Relationship", StringBody(relationType.toString()))
                reqEntity.addPart("OSVersion", StringBody(Build.VERSION.SDK_INT.toString()))
                reqEntity.addPart("Language", StringBody("en"))
                reqEntity.addPart("AppVersion", StringBody("1.2.7"))
                reqEntity.addPart("Platform", StringBody("Android"))
                connection.setRequestProperty("Connection", "Keep-Alive")
                // Length and content type are taken from the entity, so the header's multipart
                // boundary matches the body it writes.
                connection.addRequestProperty("Content-length", reqEntity.contentLength.toString() + "")
                connection.addRequestProperty(reqEntity.contentType.name, reqEntity.contentType.value)
                val os = connection.outputStream
                reqEntity.writeTo(connection.outputStream)
                os.close()
                connection.connect()
                println(":// posturl " + connection.url)
                // Any status other than 200, or any exception above, returns null instead of a
                // body.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return null
                } else {
                    return connection.inputStream.bufferedReader().use { it.readText() }
                }
            } catch (e: Exception) {
                Log.v("res", "error upload " + e.message)
                return null
            }
        }
        override fun onCancel(dialog: DialogInterface) {
            ProgressHUD.hide()
        }
        override fun onPostExecute(res: String?) {
            ProgressHUD.hide()
            try {
                Log.v("res", "Photo Upload " + res)
                // A null result makes JSONObject throw. The catch only logs it, so a failed upload
                // closes nothing and shows nothing.
                val jsonResponse = JSONObject(res)
                val successFlag = jsonResponse.getString("SuccessFlag")
                // The top-level SuccessFlag and the one in Details must both be "Y" to close the
                // screen. Any other top-level value shows the retry toast.
                if (successFlag == "Y") {
                    val details = jsonResponse.getJSONObject("Details")
                    if (details != null && details.getString("SuccessFlag") == "Y") {
                        heapEventTrack("AddProfile", HashMap())
                        finish()
                    }
                } else {
                    Toast.makeText(this@AddProfileActivity, getString(R.string.something_went_wrong_try_again), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        override fun onPreExecute() {
            ProgressHUD.show(this@AddProfileActivity)
        }
    }
    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, then writes it to POST_IMAGE.jpg in
     * the app-private directory from getDir. Each call overwrites the previous file. It also sets
     * photoFile and returns the absolute path, or "" after an IOException.
     */
    fun saveImage(myBitmap: Bitmap?): String {
        println(":// saveImage-0 $myBitmap")
        val bytes = ByteArrayOutputStream()
        myBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        println(":// saveImage-1 $myBitmap")
        val imageDir = this.getDir("DigitalAstrology",  Context.MODE_PRIVATE)
        // have the object build the directory structure, if needed.
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        println(":// saveImage-1 make mydir " + imageDir)
        println(":// saveImage-2 $imageDir")
        try {
            L.m("res", imageDir.toString())
            photoFile = File(imageDir, "POST_IMAGE" + ".jpg")
            println(":// saveImage-3 wall $imageDir")
            println(":// saveImage-3 photoFile $photoFile")
            println(":// saveImage-3 file -- " + photoFile.isFile())
            println(":// saveImage-3 dir " + photoFile.isDirectory())
            // createNewFile returns false when the file already exists. The output stream below
            // truncates it either way.
            photoFile.createNewFile()
            println(":// saveImage-4 $myBitmap")
            FileOutputStream(photoFile).use { outputStream ->
                outputStream.write(bytes.toByteArray())
                MediaScannerConnection.scanFile(this, arrayOf<String>(photoFile.getPath()), arrayOf<String>("image/jpeg"), null)
            }
            println(":// saveImage-1 make saved " + photoFile.absolutePath)
            L.m("res", "File Saved::--->" + photoFile.absolutePath)
            return photoFile.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
            println(":// saveImage- 5 " + Unit)
        }
        return ""
    }
    fun showAlert(time: String, disTime: String) {
        try {
            // YES writes the time argument into txtTime and NO dismisses the dialog. disTime is
            // not read.
            val builder = AlertDialog.Builder(this)
            builder.setMessage(App.APP_CONTEXT.resources.getString(R.string.str_birth_time_message))
            builder.setPositiveButton("YES") { dialog, which ->
                binding.txtTime.setText(time)
            }
            builder.setNegativeButton("NO") { dialog, which ->
                if (alertDialog != null) {
                    alertDialog?.dismiss()
                }
            }
            // Kept in alertDialog so the NO handler can reach it.
            alertDialog = builder.create()
            alertDialog?.show()
            // getButton returns null until show() has run, so the button colours are set after it.
            val positiveButton = alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton!!.setTextColor(getResources().getColor(R.color.colorPrimary))
            val negativeButton = alertDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton!!.setTextColor(getResources().getColor(R.color.colorPrimary))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
