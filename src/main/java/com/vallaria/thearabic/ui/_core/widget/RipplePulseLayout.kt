/*
 * Paints a pulse behind the layout's children. An endless 0-to-1 animator stores each value in
 * fraction and invalidates, and onDraw turns fraction into a circle's radius and opacity.
 * startRippleAnimation and stopRippleAnimation drive the animator, and detaching cancels it.
 */
package com.vallaria.thearabic.ui._core.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.vallaria.thearabic.R

/**
 * Draws a circle that grows from the centre and fades out, over and over, while the animation runs.
 */
class RipplePulseLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    private var fraction = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        // A FrameLayout skips onDraw by default; without this no circle is drawn.
        setWillNotDraw(false)
    }

    fun startRippleAnimation() {
        if (!animator.isStarted) animator.start()
    }

    fun stopRippleAnimation() {
        animator.cancel()
        fraction = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!animator.isStarted) return
        // At fraction 0.25 on a 200x100 view, alpha is 191 and the radius is 12.5; at 1 the circle
        // reaches half the shorter side, 50, and is fully faded.
        paint.alpha = ((1f - fraction) * 255).toInt()
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f * fraction, paint)
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
