/*
 * A Runnable that calls the static AddProfileActivity.hideProgress each time it is run.
 */
package com.elviren.profile

class AddProfileActivityHideProgressRunnable : Runnable {
  override fun run() {
    AddProfileActivity.hideProgress()
  }
}
