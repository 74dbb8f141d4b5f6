/*
 * Asks the player to confirm quitting the game with a cancelable AlertDialog built from
 * dialog_quit_game. Cancel dismisses it and reports RESULT_CANCELED, and sure reports RESULT_OK.
 * Both reports go to the parent fragment's onActivityResult with RC_QUIT_DIALOG. Closing it by
 * back press or outside touch reports nothing.
 */
package com.vallaria.thearabic.ui.game.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui.game.GameFragment

class QuitDialogFragment : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, it falls back to the default dialog.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_quit_game, null)
        val buttonNo = view.findViewById<Button>(R.id.button_cancel)
        val buttonSure = view.findViewById<Button>(R.id.button_sure)
        // Being cancelable lets back or an outside tap close it without calling onActivityResult.
        val alertDialogQuit = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(true)
            .create()
        // The window is asked to drop its title bar so only the custom layout shows.
        alertDialogQuit.window?.requestFeature(Window.FEATURE_NO_TITLE)

        buttonNo.setOnClickListener {
            alertDialogQuit.dismiss()
            parentFragment?.onActivityResult(GameFragment.RC_QUIT_DIALOG, Activity.RESULT_CANCELED, null)
        }

        buttonSure.setOnClickListener {
            alertDialogQuit.dismiss()
            parentFragment?.onActivityResult(GameFragment.RC_QUIT_DIALOG, Activity.RESULT_OK, null)
        }

        return alertDialogQuit
    }
}
