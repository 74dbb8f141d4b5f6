/*
 * Holds app-wide helpers: a storage permission request code, an instance-specific scope name, the
 * Arabic and English locales as Locale objects and as code strings, and a pop-in scale animation
 * for views.
 */
package com.vallaria.thearabic

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import java.util.Locale
import java.util.Random

const val PERMISSION_CODE_STORAGE = 23

fun Any.objectScopeName(): String {
    // For example, an instance of Foo whose hashCode is 42 gives "Foo_42". Objects of one class
    // with equal hashCode values share a name.
    return "${this::class.java.simpleName}_${this.hashCode()}"
}

val AR = Locale("ar")
val EN = Locale("en")

const val LOCALE_AR = "ar"
const val LOCALE_EN = "en"

fun View.startScaleAnimation() {
    // The view grows on both axes from zero to full size around its own center, since both pivots
    // are 0.5 relative to self.
    val animation = ScaleAnimation(
        0.0f,
        1.0f,
        0.0f,
        1.0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        // Random().nextInt(500) gives a duration from 0 to 499 ms. Views animated together
        // therefore finish at different times, and a 0 shows the view with no visible growth.
        duration = Random().nextInt(500).toLong()
    }
    startAnimation(animation)
}
