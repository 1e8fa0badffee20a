/*
 * Forwards every item click from an AdapterView to the activity's selectRelation, passing parent,
 * view, position and id as received.
 */
package com.elviren.profile

import android.view.View
import android.widget.AdapterView

class AddProfileActivityRelationItemClickListener(private val activity: AddProfileActivity) : AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    activity.selectRelation(parent, view, position, id)
  }
}
