/*
 * On each click, calls the static AddProfileActivity.requestPicPermissions with the held activity,
 * the held AlertDialog and the clicked view.
 */
package com.elviren.profile

import android.view.View

import androidx.appcompat.app.AlertDialog

class AddProfileActivityPermissionOkClickListener(private val activity: AddProfileActivity, private val dialog: AlertDialog) : View.OnClickListener {
  override fun onClick(v: View?) {
    AddProfileActivity.requestPicPermissions(activity, dialog, v)
  }
}
