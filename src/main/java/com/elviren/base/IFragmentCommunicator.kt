/*
 * Fragment-to-host callback for a detail tap, carrying the action, the detail item, and view/name
 * pairs for shared-element transitions.
 */
package com.elviren.base

import android.view.View

import androidx.core.util.Pair

import com.elviren.utility.Models

interface IFragmentCommunicator {
    fun onDetailClick(action: String, detail: Models.GuidesModel.Details.Item.Detail, icon: Pair<View, String>,name: Pair<View, String>,bgView: Pair<View, String>)
}
