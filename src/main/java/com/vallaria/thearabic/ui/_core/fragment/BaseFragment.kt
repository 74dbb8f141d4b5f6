/*
 * Base fragment giving screens a shared progress dialog, keyboard helpers, a storage permission
 * check and request, and an injected event logger. UI work goes through runOnUiThreadSafe, which
 * drops actions while the fragment is not added or between onSaveInstanceState and the next
 * onResume. One field holds the progress dialog: showProgressBar creates it only when none is
 * held, hideProgressBar dismisses and clears it, and onPause hides it.
 */
package com.vallaria.thearabic.ui._core.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.vallaria.thearabic.PERMISSION_CODE_STORAGE
import com.vallaria.thearabic.R
import com.vallaria.thearabic.manager.event.EventLoggerManager
import com.vallaria.thearabic.ui.AppActivity
import com.vallaria.thearabic.ui._core.dialog.ProgressBarDialogFragment
import timber.log.Timber
import javax.inject.Inject

abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    @Inject
    lateinit var eventLoggerManager: EventLoggerManager

    protected fun checkStoragePermission(): Boolean {
        // MediaStore takes the app's own images without a storage permission from Q on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        // Must be called while attached: with no activity the let yields null and !! throws.
        return contentActivity?.applicationContext?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }!!
    }

    private var progressBarDialogFragment: ProgressBarDialogFragment? = null
    /**
     * Passed as the hide_shadow argument when the dialog is created, so changing it affects only
     * later dialogs.
     */
    protected var hideShadowDialog = true

    val contentActivity: AppActivity?
        get() = activity?.let {
            // Casts the host, so a host that is not an AppActivity throws ClassCastException.
            activity as AppActivity
        }

    open fun hideKeyboard() {
        val imm =
            (contentActivity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?

        imm?.hideSoftInputFromWindow(contentActivity?.currentFocus?.windowToken, 0)
    }

    open fun hideProgressBar() {
        runOnUiThreadSafe {
            progressBarDialogFragment?.dismissAllowingStateLoss()
            progressBarDialogFragment = null
        }
    }

    /**
     * True from onSaveInstanceState until the next onResume; while true, runOnUiThreadSafe refuses
     * all actions, which keeps fragment transactions from running after state is saved.
     */
    var instanceStateSaved = false

    override fun onPause() {
        // Runs before onSaveInstanceState sets the flag, so runOnUiThreadSafe still accepts the
        // dismissal.
        hideProgressBar()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
    }

    /**
     * Shows a rationale dialog first; only Grant asks for both storage permissions, and the result
     * comes back with PERMISSION_CODE_STORAGE.
     */
    protected fun requestStoragePermission() {
        runOnUiThreadSafe {
            AlertDialog.Builder(contentActivity!!)
                .setTitle(R.string.permission_required)
                .setMessage(R.string.permission_required_message)
                .setPositiveButton(R.string.grant) { _, _ ->
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), PERMISSION_CODE_STORAGE
                    )
                }
                .setNegativeButton(R.string.deny, null)
                .show()
        }
    }

    /**
     * Returns true once the action is handed to runOnUiThread, which runs it now on the UI thread
     * or posts it; only exceptions from an immediate run are caught, logged and give false. When
     * the fragment is not added or its state is saved, it also returns false and drops the action.
     */
    fun runOnUiThreadSafe(action: () -> Unit): Boolean {
        return if (isAdded && !instanceStateSaved) {
            try {
                activity?.runOnUiThread {
                    action.invoke()
                }
                true
            } catch (e: java.lang.Exception) {
                Timber.e(e)
                false
            }
        } else false
    }

    open fun showKeyboard(view: View?) {
        if (view?.requestFocus() == true) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
                view,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    open fun showProgressBar() {
        if (progressBarDialogFragment == null) {
            val argument = Bundle().apply {
                putBoolean("hide_shadow", hideShadowDialog)
            }
            runOnUiThreadSafe {
                progressBarDialogFragment = ProgressBarDialogFragment().apply {
                    this.arguments = argument
                }
                progressBarDialogFragment?.show(
                    childFragmentManager,
                    "progress_dialog",
                )
            }
        }
    }
}
