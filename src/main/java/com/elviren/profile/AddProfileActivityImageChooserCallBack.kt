/*
 * Handles the outcome of the image chooser. Cancelling does nothing. Completing either shows the
 * activity's permission alert or starts the camera capture intent for a result, tagged with
 * activity.CAMERA_CAPTURE.
 */
package com.elviren.profile

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import com.elviren.base.BaseActivity

class AddProfileActivityImageChooserCallBack(private val activity: AddProfileActivity) : BaseActivity.CallBack {
  override fun onCancel() {}
  override fun onDone() {
    // The alert appears only on API 33 or later, and only when both checks return something other
    // than 0 (PERMISSION_GRANTED). If either permission is granted, or the device runs an older
    // version, capture starts.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0 && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != 0) {
      activity.permissionAlert()
    } else {
      val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      activity.startActivityForResult(captureIntent, activity.CAMERA_CAPTURE)
    }
  }
}
