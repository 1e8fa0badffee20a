/*
 * Retrofit callback for the profile list request. Both outcomes hide the ProgressHUD first. A
 * successful response whose body carries successFlag "Y" is saved to prefs, together with its
 * relationship options serialized to JSON by Gson.
 */
package com.elviren.profile

import com.google.gson.Gson
import com.elviren.utility.Models
import com.elviren.utility.ProgressHUD
import com.elviren.utility.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddProfileActivityProfileListCallback : Callback<Models.ProfileListModel> {
  override fun onResponse(call: Call<Models.ProfileListModel>, response: Response<Models.ProfileListModel>) {
    // Runs before any checks, so the HUD goes away even when the body is null or a later step
    // throws.
    ProgressHUD.hide()
    try {
      if (response.isSuccessful) {
        val profileListModel = response.body()
        if (profileListModel != null) {
          println(":// profile list model $profileListModel")
          // Any other flag, a null body or an HTTP error status leaves prefs untouched, and
          // nothing is shown to the user.
          if (profileListModel.successFlag == "Y") {
            prefs.profileListModel = profileListModel
            prefs.relationshipOption = Gson().toJson(profileListModel.details.relationshipOptions)
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onFailure(call: Call<Models.ProfileListModel>, t: Throwable) {
    ProgressHUD.hide()
    t.printStackTrace()
  }
}
