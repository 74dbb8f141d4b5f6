/*
 * Shows a modal, non-cancelable progress dialog titled from a "title" argument, or from the
 * loading_ads string when that argument is absent; a global navigation action opens it.
 */
package com.vallaria.thearabic.ui._core.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallaria.thearabic.R

class AdProgressBarDialogFragment : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity there is no context to inflate with, so the default dialog
        // is returned instead.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)

        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress_bar_with_tittle, null)
        val titleView = view.findViewById<TextView>(R.id.txTitle)

        val titleText = arguments?.getString("title") ?: activity.getString(R.string.loading_ads)
        titleView.text = titleText

        return AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(false)
            .create()
            .apply {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
    }
}
