package com.vallaria.thearabic.ui._core.extensions

import android.content.Context
import android.content.ContextWrapper

/**
 * The innermost base context. For the App that is the locale-configured base it was attached
 * with, whose resources the App shares.
 */
fun Context.unwrap(): Context {
    var context = this
    while (context is ContextWrapper) {
        context = context.baseContext ?: break
    }
    return context
}
