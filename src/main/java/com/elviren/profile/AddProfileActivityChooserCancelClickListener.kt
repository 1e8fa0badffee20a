/*
 * On each click, hands the held dialog and the clicked view to the static
 * AddProfileActivity.dismissImageChooser.
 */
package com.elviren.profile

import android.app.Dialog
import android.view.View

class AddProfileActivityChooserCancelClickListener(private val dialog: Dialog) : View.OnClickListener {
  override fun onClick(v: View?) {
    AddProfileActivity.dismissImageChooser(dialog, v)
  }
}
