/*
 * Shows a dialog built from the daily reward using layout that cannot be cancelled and closes only
 * through its got-it button.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_lives_using

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.dialog._core.BaseDialogFragment

class LivesUsingDialog: BaseDialogFragment() {
    override val layoutRes: Int
        get() = R.layout.dialog_daily_reward_using

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    private fun setupUI() {
        // A transparent window background leaves only the layout's own shapes visible around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps no longer close the dialog.
        this.isCancelable = false
    }

    private fun setClickListeners() {
        // view is non-null here because this runs from onViewCreated.
        view!!.findViewById<MaterialButton>(R.id.button_got_it)?.setOnClickListener {
            dismiss()
        }
    }
}
