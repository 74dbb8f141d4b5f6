/*
 * Dialog that shows a score read from its arguments and offers quit and play-again buttons. Each
 * button dismisses the dialog and then calls the parent fragment's onActivityResult with
 * RC_CONGRATULATIONS_DIALOG. Play again sends RESULT_OK and quit sends RESULT_CANCELED, with no
 * data.
 */
package com.vallaria.thearabic.ui.game.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.dialog._core.BaseDialogFragment
import com.vallaria.thearabic.ui.game.GameFragment

class CongratulationsDialogFragment : BaseDialogFragment() {

    override val layoutRes: Int = R.layout.dialog_congratulations
    private var score: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing "score" key both yield 0.
        score = arguments?.getInt("score", 0) ?: 0

        view.findViewById<MaterialButton>(R.id.button_quit)?.setOnClickListener {
            // Dismissing while allowing state loss avoids an exception if the fragment state has
            // already been saved.
            dismissAllowingStateLoss()
            // With no parent fragment the safe call skips this, so no result is reported.
            parentFragment?.onActivityResult(
                GameFragment.RC_CONGRATULATIONS_DIALOG,
                Activity.RESULT_CANCELED,
                null
            )
        }

        view.findViewById<MaterialButton>(R.id.button_play_again)?.setOnClickListener {
            dismissAllowingStateLoss()
            parentFragment?.onActivityResult(
                GameFragment.RC_CONGRATULATIONS_DIALOG,
                Activity.RESULT_OK,
                null
            )
        }

        view.findViewById<AppCompatTextView>(R.id.text_view_score)?.text =
            score.toString()
    }
}
