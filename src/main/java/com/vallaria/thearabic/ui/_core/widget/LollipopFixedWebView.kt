package com.vallaria.thearabic.ui._core.widget

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import com.vallaria.thearabic.ui.reading.detail.widget.ObservableWebView

/**
 * WebView whose context is replaced by a configuration context created from an empty Configuration.
 */
@TargetApi(21)
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ObservableWebView(context.createConfigurationContext(Configuration()), attrs, defStyleAttr, defStyleRes)
