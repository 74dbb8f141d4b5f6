/*
 * Shows a full-screen dialog with a transparent window for a failed pairing test, and reports the
 * user's choice to the hosting fragment. Each button first dismisses the dialog, then calls the
 * parent's onActivityResult with RC_TEST_FAILED and no data. button_cancel sends RESULT_CANCELED
 * and button_next sends RESULT_OK.
 */
package com.vallaria.thearabic.ui.pairing_test.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.button.MaterialButton
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.dialog._core.BaseDialogFragment
import com.vallaria.thearabic.ui.pairing_test.PairingTestFragment

class TestFailedDialogFragment : BaseDialogFragment() {

    override val layoutRes: Int = R.layout.dialog_test_failed

    override fun onStart() {
        super.onStart()

        // The transparent background lets the layout draw its own shape, and the window is sized
        // in onStart, after the dialog's window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.button_cancel)?.setOnClickListener {
            dismissAllowingStateLoss()
            // If the dialog is not hosted as a child fragment, parentFragment is null and the
            // result is dropped without error.
            parentFragment?.onActivityResult(PairingTestFragment.RC_TEST_FAILED, Activity.RESULT_CANCELED, null)

        }

        view.findViewById<MaterialButton>(R.id.button_next)?.setOnClickListener {
            dismissAllowingStateLoss()
            parentFragment?.onActivityResult(PairingTestFragment.RC_TEST_FAILED, Activity.RESULT_OK, null)
        }
    }
}
