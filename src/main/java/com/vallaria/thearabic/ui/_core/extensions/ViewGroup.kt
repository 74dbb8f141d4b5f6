package com.vallaria.thearabic.ui._core.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import com.vallaria.thearabic.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Main because drawing touches the view. It throws if the width or height is zero, for
 * example before layout.
 */
suspend fun View.createScreenshot(): Bitmap = withContext(Dispatchers.Main) {
    val bitmap = Bitmap.createBitmap(this@createScreenshot.width, this@createScreenshot.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The new bitmap is transparent, so the window background is painted first so that clear areas
    // do not come out see-through.
    canvas.drawColor(ContextCompat.getColor(context, R.color.window_background))
    // draw() leaves out the view's own scroll (its parent applies it), so a pager would show its first page.
    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    this@createScreenshot.draw(canvas)
    bitmap
}
