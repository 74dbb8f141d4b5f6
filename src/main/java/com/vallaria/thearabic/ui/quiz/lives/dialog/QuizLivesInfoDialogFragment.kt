/*
 * A full-screen dialog that explains quiz lives. In onStart it clears the dialog window's
 * background and stretches the window to match its parent. In onViewCreated it sets the label to a
 * fixed "1/1" and makes both the close and "got it" buttons dismiss the dialog.
 */
package com.vallaria.thearabic.ui.quiz.lives.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuizLivesInfoDialogFragment : Hilt_QuizLivesInfoDialogFragment(R.layout.dialog_quiz_lives_info) {

    override fun onStart() {
        super.onStart()

        // A transparent background lets the layout's own shapes show instead of the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This runs in onStart, when the dialog and its window exist; if dialog is null, both
        // calls are skipped.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.text_view_label)?.text = "1/1"

        requireView().findViewById<MaterialButton>(R.id.button_close)?.setOnClickListener {
            // dismissAllowingStateLoss does not throw when the fragment's state has already been
            // saved, so a late tap still closes the dialog.
            this.dismissAllowingStateLoss()
        }
        requireView().findViewById<MaterialButton>(R.id.button_got_it)?.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
