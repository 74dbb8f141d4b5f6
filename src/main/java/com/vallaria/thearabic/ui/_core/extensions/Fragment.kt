/*
 * Adds Fragment helpers for back handling, for coroutine launch in the fragment's lifecycle scope,
 * and for short toasts that are skipped once the fragment is detached.
 */
package com.vallaria.thearabic.ui._core.extensions

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The fragment is the lifecycle owner, so the callback is active only while the fragment is
 * started and is removed when it is destroyed.
 */
inline fun Fragment.addOnBackPressedCallback(crossinline onBackPressed: () -> Unit) =
    requireActivity().onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        },
    )

fun Fragment.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch(context, start, block)

/**
 * Blank text such as "  " shows nothing; the toast runs in lifecycleScope, so it is dropped if
 * that scope is already cancelled.
 */
fun Fragment.showToast(message: String) {
    if (!message.isBlank() && isAdded) {
        launch {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT)?.show()
        }
    }
}

fun Fragment.showToast(messageId: Int) {
    if (!isAdded) return
    launch {
        Toast.makeText(activity, messageId, Toast.LENGTH_SHORT)?.show()
    }
}
