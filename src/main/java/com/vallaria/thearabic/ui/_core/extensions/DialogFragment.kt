/*
 * Routes the back key of a DialogFragment's dialog to a callback.
 */
package com.vallaria.thearabic.ui._core.extensions

import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * Does nothing while dialog is null; only key-down runs onBackPressed, so one press fires it once.
 */
inline fun DialogFragment.addOnBackPressedCallback(crossinline onBackPressed: () -> Unit) {
    dialog?.let {
        it.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
                true
            } else false
        }
    }
}
