/*
 * Builds and shows a one-off dialog for entering a date, checks the entry when Set is tapped and
 * reports it through a DateListener callback; Cancel only closes the dialog.
 */
package com.elviren.utility

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.elviren.R
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Asks for a date as typed day, month from a list and typed year (layout dialog_date). Only a real
 * date that is not in the future is handed to the listener, with the month 1-based.
 */
class DateDialog(private val context: Context) {

    abstract class DateListener {
        abstract fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int)
    }

    /** month is 0-based, as Calendar.MONTH gives it. */
    fun DisplayDialog(title: String, day: Int, month: Int, year: Int, listener: DateListener) {
        val dialog = Dialog(context, R.style.DateTimeDialog)
        dialog.setContentView(R.layout.dialog_date)
        val edtDay = dialog.findViewById<EditText>(R.id.editTextDate)
        val edtYear = dialog.findViewById<EditText>(R.id.editTextYear)
        val spinner = dialog.findViewById<Spinner>(R.id.spinnerMonths)
        val error = dialog.findViewById<TextView>(R.id.errorTextView)
        dialog.findViewById<TextView>(R.id.textViewTitle).text = title
        // Month names are fixed to US English. shortMonths has a thirteenth, empty entry, so
        // take(12) drops it and spinner positions equal 0-based months.
        val adapter = ArrayAdapter(context, R.layout.spinner_text, DateFormatSymbols(Locale.US).shortMonths.take(12))
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        spinner.adapter = adapter
        edtDay.setText(day.toString())
        spinner.setSelection(month)
        edtYear.setText(year.toString())
        dialog.findViewById<View>(R.id.ButtonCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.ButtonSet).setOnClickListener {
            val d = edtDay.text.toString().trim().toIntOrNull()
            val y = edtYear.text.toString().trim().toIntOrNull()
            val m = spinner.selectedItemPosition
            val cal = GregorianCalendar()
            // Non-lenient, so an impossible date such as day 31 at position 1 (February) throws
            // when the time is computed instead of rolling into March.
            cal.isLenient = false
            val valid = d != null && y != null && try {
                // clear() zeroes the time of day, so the chosen day counts as midnight: today is
                // accepted and tomorrow is not.
                cal.clear(); cal.set(y, m, d); cal.timeInMillis <= Calendar.getInstance().timeInMillis
            } catch (e: IllegalArgumentException) { false }
            if (!valid) {
                error.setText(R.string.str_date_val_notif)
                error.visibility = View.VISIBLE
            } else {
                dialog.dismiss()
                // Day and month are zero-padded in the strings. For example, day 4 at position 6
                // gives "04" and "07", while the ints carry 4 and 7.
                listener.onDateSet(String.format(Locale.US, "%02d", d), String.format(Locale.US, "%02d", m + 1), y.toString(), d!!, m + 1, y!!)
            }
        }
        dialog.show()
    }
}
