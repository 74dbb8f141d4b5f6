/*
 * Lets other code watch a WebView scroll: each scroll change is handled by WebView as usual and
 * then passed on to the optional onScroll callback.
 */
package com.vallaria.thearabic.ui.reading.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class ObservableWebView : WebView {

    /**
     * Gets the new horizontal and vertical offsets, then the old ones (l, t, oldL, oldT); when
     * null, scrolls are not reported to anyone.
     */
    var onScroll: ((Int, Int, Int, Int) -> Unit)? = null

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
            context: Context,
            attrs: AttributeSet? = null
    ) : super(context, attrs)

    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)
        onScroll?.invoke(l, t, oldL, oldT)
    }
}
