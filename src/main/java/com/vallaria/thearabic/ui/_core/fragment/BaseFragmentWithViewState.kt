/*
 * Base fragment that ties a view model to the subclass's view state for the life of the fragment's
 * view, attaching it in onViewCreated and detaching it in onDestroyView before the view is torn
 * down; it also logs the screen.
 */
package com.vallaria.thearabic.ui._core.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.vallaria.thearabic.presentation.core.BaseViewModel
import com.vallaria.thearabic.presentation.core.IView

abstract class BaseFragmentWithViewState<T : IView>(@LayoutRes layoutId: Int) :
    BaseFragment(layoutId) {

    abstract val viewState: T

    abstract val viewModel: BaseViewModel<T>

    override fun onDestroyView() {
        viewModel.detachView()
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attachView(viewState)
        eventLoggerManager.setCurrentScreen(this.javaClass)
    }
}
