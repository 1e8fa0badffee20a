/*
 * Passes each tap to the activity's pickBirthTime, handing over the tapped view unchanged.
 */
package com.elviren.profile

import android.view.View

class AddProfileActivityBirthTimeClickListener(private val activity: AddProfileActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    activity.pickBirthTime(v)
  }
}
