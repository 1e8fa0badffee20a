package com.elviren.profile

/**
 * Captures nothing; running it just calls a static handler with no arguments.
 */
class AddProfileActivityRunnable2 : Runnable {
  override fun run() {
    AddProfileActivity.handleRunnable2()
  }
}
