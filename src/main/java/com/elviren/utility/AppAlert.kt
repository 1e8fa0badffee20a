/*
 * Shows a centered, non-cancelable alert with a title, a message, a submit button and an optional
 * cancel button, and passes button taps to a listener. The companion holds one shared instance:
 * display closes any alert still showing before building a new one, and dismiss closes and clears
 * it. The button handlers only call the listener and do not close the dialog, so closing it is
 * left to the listener or a later dismiss call.
 */
package com.elviren.utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.elviren.databinding.DialogAppAlertBinding

class AppAlert: Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    companion object {
        interface AppAlertClickEvent {
            fun onSubmit()
            fun onCancel()
        }

        // Only the most recently displayed alert is held; display() closes an earlier one that is
        // still showing, and dismiss() closes it and lets it go.
        private var appAlert: AppAlert? = null

        fun display(activity: Activity?, singleButton: Boolean = false, title: String?, message: String, listener: AppAlertClickEvent? = null) {
            // A null activity shows nothing and leaves any current alert as it is.
            activity ?: return
            // Closing the earlier alert first means alerts shown through display never stack.
            dismiss()
            appAlert = AppAlert(activity)
            appAlert!!.setTitle("")
            val dialogBinding = DialogAppAlertBinding.inflate(activity.layoutInflater)
            appAlert!!.setContentView(dialogBinding.root)

            if (title != null) dialogBinding.tvTitle.text = title else dialogBinding.tvTitle.text = ""
            dialogBinding.tvMessage.text = message

            // With singleButton the cancel button is hidden and gets no listener, so submit is the
            // only button that can be tapped.
            if (singleButton) dialogBinding.ButtonCancel.gone() else {
                dialogBinding.ButtonCancel.visible()
                dialogBinding.ButtonCancel.setOnClickListener {
                    listener?.onCancel()
                }
            }


            dialogBinding.ButtonSubmit.setOnClickListener {
                listener?.onSubmit()
            }

            // Back presses cannot close the alert.
            appAlert!!.setCancelable(false)
            appAlert!!.window!!.attributes.gravity = Gravity.CENTER

            val lp: WindowManager.LayoutParams = appAlert!!.window!!.attributes
            lp.dimAmount = 0.2f
            appAlert!!.window!!.attributes = lp

            // The window's default background is replaced with a transparent one, so only the
            // inflated layout is drawn.
            appAlert!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            appAlert!!.show()
        }

        fun dismiss() {
            if (appAlert == null) return
            if (appAlert!!.isShowing) appAlert!!.dismiss()
            appAlert = null
        }
    }
}
