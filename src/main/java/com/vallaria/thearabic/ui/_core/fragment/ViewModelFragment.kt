/*
 * Base fragment that reports its concrete subclass to the event logger as the current screen once
 * the view is created; overrides must call super.
 */
package com.vallaria.thearabic.ui._core.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes

abstract class ViewModelFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventLoggerManager.setCurrentScreen(this.javaClass)
    }
}
