/*
 * Gives each view model a main-thread Handler that is created on first use and then reused.
 */
package com.vallaria.thearabic.ui._core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
}
