package com.elviren.profile

import android.view.View

import androidx.appcompat.app.AlertDialog

/**
 * Carries both activity and dialog so the static handler can use each.
 */
class AddProfileActivityClickListener5(private val activity: AddProfileActivity, private val dialog: AlertDialog) : View.OnClickListener {
  override fun onClick(v: View?) {
    AddProfileActivity.handleClick5(activity, dialog, v)
  }
}
