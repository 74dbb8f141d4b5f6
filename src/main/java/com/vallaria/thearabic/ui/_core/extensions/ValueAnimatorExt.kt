/*
 * Provides a dp-to-pixel conversion and a factory for unstarted float animators that report
 * progress between 0 and 1.
 */
package com.vallaria.thearabic.ui._core.extensions

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator

fun Int.dpToPx(): Float {
    // Uses the system display density, so 8 dp at density 2.75 gives 22f.
    return (this * Resources.getSystem().displayMetrics.density)
}

inline fun getValueAnimator(
    forward: Boolean = true,
    duration: Long = 2000,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    crossinline updateListener: (Float) -> Unit
): ValueAnimator {
    // With forward set to false the value runs from 1 to 0; the caller must still call start().
    val valueAnimator =
        if (forward) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
    valueAnimator.addUpdateListener { updateListener(it.animatedValue as Float) }
    valueAnimator.duration = duration
    valueAnimator.interpolator = interpolator
    return valueAnimator
}
