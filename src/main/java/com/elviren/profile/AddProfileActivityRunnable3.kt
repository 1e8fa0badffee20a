package com.elviren.profile

/**
 * Holds the activity and hands it to a static handler when run.
 */
class AddProfileActivityRunnable3(private val activity: AddProfileActivity) : Runnable {
  override fun run() {
    AddProfileActivity.handleRunnable3(activity)
  }
}
