/*
 * On each click, calls the static AddProfileActivity.takePhoto with the held dialog, the held
 * activity and the clicked view.
 */
package com.elviren.profile

import android.app.Dialog
import android.view.View

class AddProfileActivityCameraClickListener(private val dialog: Dialog, private val activity: AddProfileActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    AddProfileActivity.takePhoto(dialog, activity, v)
  }
}
