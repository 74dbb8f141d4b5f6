/*
 * Builds a toolbar row from R.layout.toolbar_with_lives with a title, a navigation icon, a
 * settings button and a lives counter, and reads and writes each part through findViewById.
 * Initial values come from XML attributes. After that, callers either set the count at once with
 * setLivesCount or call the suspending animateLives, which steps the counter one life per 200 ms
 * while a signed difference label is shown. Both paths share livesCount, where -1 means no count
 * has been shown yet, and both skip the update when the requested count equals it.
 */
package com.vallaria.thearabic.ui._core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.vallaria.thearabic.R

import kotlinx.coroutines.delay

class ToolbarWithLives @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    /**
     * This holds the last count requested, which is not always the count on screen, because
     * animateLives stores its target before its ticks run.
     */
    private var livesCount = -1

    init {
        inflate(context, R.layout.toolbar_with_lives, this)
        gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
        orientation = HORIZONTAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarWithLives, defStyle, 0)
        val title = typedArray.getString(R.styleable.ToolbarWithLives_toolbarTitle)
        val navigationIcon = typedArray.getDrawable(R.styleable.ToolbarWithLives_toolbarNavIcon)
        // Only a non-negative attribute value is displayed. Otherwise the field stays -1, and the
        // first animateLives call then shows its value without animation.
        livesCount = typedArray.getInt(R.styleable.ToolbarWithLives_toolbarLivesCount, -1)
        val livesVisible = typedArray.getBoolean(R.styleable.ToolbarWithLives_toolbarLivesVisible, true)

        if (title != null) {
            setTitle(title)
        }
        if (navigationIcon != null) {
            setNavigationIcon(navigationIcon)
        }
        if (livesCount >= 0) {
            setLivesCountInternal(livesCount)
        }
        // When toolbarLivesVisible is false, the lives container is hidden with GONE and takes no
        // space. The attribute defaults to true.
        findViewById<LinearLayoutCompat?>(R.id.toolbar_lives)?.apply {
            visibility = if (livesVisible) VISIBLE else GONE
        }
        typedArray.recycle()
    }

    private fun setLivesCountInternal(count: Int) {
        findViewById<AppCompatTextView>(R.id.text_view_toolbar_count_of_lives)
            ?.text = count.toString()

        // getQuantityString picks the label's plural form for the current locale from count, for
        // example the singular form for one life and the plural form for several.
        findViewById<AppCompatTextView>(R.id.text_view_toolbar_lives)
            ?.text = resources.getQuantityString(R.plurals.plurals_lives, count)
    }

    /**
     * This runs inside a coroutine and suspends 200 ms per life of difference, updating views
     * between delays, so the calling dispatcher must be one that is allowed to touch views.
     */
    suspend fun animateLives(livesCount: Int) {
        // Do nothing if the value is unchanged
        if (this.livesCount == livesCount) return

        val previousLives = this.livesCount
        this.livesCount = livesCount
        if (previousLives == -1 || livesCount == previousLives) {
            setLivesCountInternal(livesCount)
            return
        }

        // For example, going from 3 to 1 gives livesDiff -2, so the label reads "-2" in
        // R.color.mandy, and the ticks then show 2 and then 1, 200 ms apart.
        val livesDiff = livesCount - previousLives
        if (livesDiff > 0) {
            // Show +x
            findViewById<AppCompatTextView>(R.id.text_view_toolbar_new_lives).text = "+$livesDiff"
            findViewById<AppCompatTextView>(R.id.text_view_toolbar_new_lives).setTextColor(
                ContextCompat.getColor(context, R.color.mountain_meadow)
            )
        } else {
            // Show -x
            findViewById<AppCompatTextView>(R.id.text_view_toolbar_new_lives).text =
                livesDiff.toString()
            findViewById<AppCompatTextView>(R.id.text_view_toolbar_new_lives).setTextColor(
                ContextCompat.getColor(context, R.color.mandy)
            )
        }

        (1..(if (livesDiff > 0) livesDiff else livesDiff * -1)).forEach {
            // Delay before next tick
            delay(200)

            // Add / reduce one life per tick
            if (livesDiff > 0) {
                setLivesCountInternal(previousLives + it)
            } else {
                setLivesCountInternal(previousLives - it)
            }
        }

        // Remove "+1" or "-1" label
        findViewById<AppCompatTextView>(R.id.text_view_toolbar_new_lives).text = ""
    }

    fun setNavigationIcon(icon: Drawable) {
        findViewById<AppCompatImageView>(R.id.toolbar_navigation_icon)?.setImageDrawable(icon)
    }

    fun setNavigationIcon(@DrawableRes resId: Int) {
        findViewById<AppCompatImageView>(R.id.toolbar_navigation_icon)?.setImageResource(resId)
    }

    /**
     * Skips the update when count equals the value from the attribute or the last animateLives
     * or setLivesCount call.
     */
    fun setLivesCount(count: Int) {
        // This shares the field with animateLives, so calling it with the target of a running
        // animation does nothing while the ticks continue.
        if (livesCount == count) return
        livesCount = count
        findViewById<AppCompatTextView>(R.id.text_view_toolbar_count_of_lives)
            ?.text = count.toString()

        findViewById<AppCompatTextView>(R.id.text_view_toolbar_lives)
            ?.text = resources.getQuantityString(R.plurals.plurals_lives, count)
    }

    fun setTitle(text: String) {
        findViewById<AppCompatTextView>(R.id.toolbar_title)?.text = text
    }

    fun setTitle(@StringRes resId: Int) {
        findViewById<AppCompatTextView>(R.id.toolbar_title)?.setText(resId)
    }

    fun setSettingsOnClickListener(listener: OnClickListener) {
        findViewById<AppCompatImageView>(R.id.toolbar_settings)?.apply {
            setOnClickListener(listener)
        }
    }

    fun setNavigationOnClickListener(listener: OnClickListener) {
        findViewById<AppCompatImageView>(R.id.toolbar_navigation_icon)?.apply {
            setOnClickListener(listener)
        }
    }

    fun setLivesOnClickListener(listener: OnClickListener) {
        findViewById<LinearLayoutCompat>(R.id.toolbar_lives)?.apply {
            setOnClickListener(listener)
        }
    }
}
