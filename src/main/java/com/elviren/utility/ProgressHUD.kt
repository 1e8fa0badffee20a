package com.elviren.utility

import android.app.Dialog
import android.content.Context

import com.elviren.R

/**
 * One busy indicator for the whole app: show replaces any shown one, hide is safe when none shows.
 */
object ProgressHUD {
    private var dialog: Dialog? = null

    fun show(context: Context) {
        hide()
        try {
            dialog = Dialog(context, R.style.ProgressHUD).apply {
                setContentView(R.layout.progress_hud)
                setCancelable(false)
                show()
            }
        } catch (e: Exception) {
            // The activity may already be finishing; then nothing shows.
            e.printStackTrace()
        }
    }

    fun hide() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dialog = null
    }
}
