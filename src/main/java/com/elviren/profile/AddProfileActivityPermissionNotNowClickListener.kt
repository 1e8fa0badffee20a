/*
 * On each click, hands the held AlertDialog and the clicked view to the static
 * AddProfileActivity.dismissPermissionAlert.
 */
package com.elviren.profile

import android.view.View

import androidx.appcompat.app.AlertDialog

class AddProfileActivityPermissionNotNowClickListener(private val dialog: AlertDialog) : View.OnClickListener {
  override fun onClick(v: View?) {
    AddProfileActivity.dismissPermissionAlert(dialog, v)
  }
}
