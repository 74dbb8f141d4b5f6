/*
 * Hosts the review prompt as a dialog with a transparent window background, so only the layout's
 * own drawn shapes are visible. The user cannot dismiss it: isCancelable is false and the back key
 * is consumed.
 */
package com.vallaria.thearabic.ui.review

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.LayoutRes
import com.vallaria.thearabic.R
import com.vallaria.thearabic.model.data.storage.Prefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewDialogFragment : Hilt_ReviewDialogFragment() {

    @Inject
    lateinit var prefs: Prefs

    @LayoutRes
    override val layoutRes: Int = R.layout.dialog_review

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the ACTION_DOWN of back is consumed; its ACTION_UP and all other keys
                    // fall through to the false return.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        onBackPressed()
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }
        // Also stops touches outside the dialog from dismissing it, on top of the back-key
        // handling above.
        isCancelable = false
    }

    private fun onBackPressed() {
        return
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
