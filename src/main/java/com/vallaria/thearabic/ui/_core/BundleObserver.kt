package com.vallaria.thearabic.ui._core

import android.os.Bundle
import androidx.lifecycle.Observer

/**
 * Hands each result bundle on once. A back-stack LiveData re-delivers its last value when the view
 * is recreated, so a handled bundle is marked and skipped after that.
 */
class BundleObserver(private val onBundle: (Bundle) -> Unit) : Observer<Bundle?> {

    override fun onChanged(value: Bundle?) {
        if (value == null || value.getBoolean(HANDLED)) return
        value.putBoolean(HANDLED, true)
        onBundle(value)
    }

    private companion object {
        const val HANDLED = "bundle_observer_handled"
    }
}
