package com.elviren.base

import android.Manifest
import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.elviren.utility.isLocationEnabled

open class BaseActivity : AppCompatActivity() {

    /** The outcome of a permission check; each screen overrides what it needs. */
    interface CallBack {
        fun onDone() {}
        fun onCancel() {}
        fun onSuccess() {}
    }

    private var cameraCallBack: CallBack? = null

    // Registered while the activity is built, as the result API requires.
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        cameraCallBack?.let { if (granted) granted(it) else it.onCancel() }
        cameraCallBack = null
    }

    private fun granted(cb: CallBack) {
        cb.onDone()
        cb.onSuccess()
    }

    /** Calls onDone and onSuccess once CAMERA is granted (asking for it if needed), else onCancel. */
    fun enableCameraPermission(cb: CallBack) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            granted(cb)
        } else {
            cameraCallBack = cb
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /** onDone when a location permission is held and device location is on, else onCancel. */
    fun updatedenableLocationPermission(cb: CallBack) {
        val held = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        if (held && isLocationEnabled()) cb.onDone() else cb.onCancel()
    }
}
