/*
 * Wraps AddProfileActivity.uploadProfilePic for one held activity as a Runnable, so it can run
 * wherever a Runnable is accepted.
 */
package com.elviren.profile

class AddProfileActivityPicUploadRunnable(private val activity: AddProfileActivity) : Runnable {
  override fun run() {
    AddProfileActivity.uploadProfilePic(activity)
  }
}
