/*
 * Builds a one-off dialog, fills in the given hour and minute strings, and on Set checks both
 * fields before passing them to a TimeListener; Cancel only closes the dialog.
 */
package com.elviren.utility

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import com.elviren.R

/**
 * Asks for a time as typed hours (0-23) and minutes (0-59) (layout dialog_time). A field out of
 * range is marked and the dialog stays open.
 */
class TimeDialog(private val context: Context) {

    abstract class TimeListener {
        abstract fun onTimeSet(hours: String, minutes: String)
    }

    fun DisplayDialog(hour: String, minute: String, listener: TimeListener) {
        val dialog = Dialog(context, R.style.DateTimeDialog)
        dialog.setContentView(R.layout.dialog_time)
        val edtHours = dialog.findViewById<EditText>(R.id.editTextHours)
        val edtMinutes = dialog.findViewById<EditText>(R.id.editTextMinutes)
        edtHours.setText(hour)
        edtMinutes.setText(minute)
        dialog.findViewById<View>(R.id.ButtonCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.ButtonSet).setOnClickListener {
            val h = edtHours.text.toString().trim().toIntOrNull()
            val m = edtMinutes.text.toString().trim().toIntOrNull()
            // Hours are checked first, so when both fields are wrong only the hours field is
            // marked; both fields use the same error text.
            if (h == null || h !in 0..23) edtHours.error = context.getString(R.string.str_tob_req)
            else if (m == null || m !in 0..59) edtMinutes.error = context.getString(R.string.str_tob_req)
            else {
                dialog.dismiss()
                // Values go back without zero padding: typing 07 and 05 yields "7" and "5".
                listener.onTimeSet(h.toString(), m.toString())
            }
        }
        dialog.show()
    }
}
