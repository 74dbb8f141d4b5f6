/*
 * Holds at most one attached view from attachView until detachView. Subclasses reach it through
 * the nullable viewState, so calls made after detach are skipped.
 */
package com.vallaria.thearabic.presentation.core

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModel

abstract class BaseViewModel<T : IView> : ViewModel() {
    private var _viewState: T? = null
    val viewState: T?
        get() = _viewState

    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun attachView(view: T) {
        _viewState = view
    }

    fun detachView() {
        _viewState = null
    }
}
