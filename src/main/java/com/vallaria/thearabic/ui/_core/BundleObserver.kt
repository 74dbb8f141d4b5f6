package com.vallaria.thearabic.ui._core

import android.os.Bundle
import androidx.lifecycle.Observer

class BundleObserver(private val onBundle: (Bundle) -> Unit) : Observer<Bundle?> {

    override fun onChanged(value: Bundle?) {
        value?.let(onBundle)
    }
}
