/*
 * Builds a non-cancelable AlertDialog from dialog_game_over that shows the score from its
 * arguments in plural-aware text. Exit and new-game buttons each close the dialog and call the
 * parent fragment's onActivityResult with RC_GAME_OVER_DIALOG. Exit sends RESULT_OK and new game
 * sends RESULT_CANCELED, the reverse of the congratulations dialog's mapping, so the parent must
 * read the codes per dialog.
 */
package com.vallaria.thearabic.ui.game.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui.game.GameFragment
import java.util.Locale

class GameOverDialogFragment : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, it falls back to the default dialog with no custom view.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val inflater = LayoutInflater.from(activity)
        // Bundle.getInt returns 0 for a missing key, so score is null only when there are no
        // arguments.
        val score = arguments?.getInt("score")
        val view = inflater.inflate(R.layout.dialog_game_over, null)
        val btnExit = view.findViewById<Button>(R.id.button_exit)
        val btnNewGame = view.findViewById<Button>(R.id.button_new_game)
        val scoreTextView = view.findViewById<TextView>(R.id.text_view_score)

        // The plural form is chosen by the score, or by 0 when it is null. In English a score of 1
        // picks the singular form and a score of 5 the plural.
        scoreTextView.text = String.format(
            Locale.getDefault(),
            resources.getQuantityString(
                R.plurals.format_score,
                score ?: 0
            ),
            score
        )

        // Because it is not cancelable, back presses and outside touches do not close it, so only
        // the two buttons end it.
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(false)
            .create()
        // The window is asked to drop its title bar so only the custom layout shows.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        btnExit.setOnClickListener {
            // The AlertDialog is dismissed directly and the parent is told afterwards.
            dialog.dismiss()
            parentFragment?.onActivityResult(
                GameFragment.RC_GAME_OVER_DIALOG,
                Activity.RESULT_OK,
                null
            )
        }

        btnNewGame.setOnClickListener {
            dialog.dismiss()
            parentFragment?.onActivityResult(
                GameFragment.RC_GAME_OVER_DIALOG,
                Activity.RESULT_CANCELED,
                null
            )
        }

        return dialog
    }
}
