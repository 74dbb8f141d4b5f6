/*
 * Shows a horizontal row of life icons. Setting totalCount rebuilds the row with that many image
 * views backed by R.drawable.selector_live. Setting livesCount marks the first livesCount of them
 * as selected, so the selector can draw those icons differently. Rebuilding creates fresh
 * unselected views, so totalCount has to be set before livesCount; a later change to totalCount
 * leaves every icon unselected until livesCount is assigned again.
 */
package com.vallaria.thearabic.ui._core.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

import com.vallaria.thearabic.R

class QuizLives @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    var totalCount: Int = 0
        set(value) {
            field = value
            addLives()
        }

    var livesCount: Int = 0
        set(value) {
            field = value
            updateLives()
        }

    init {
        orientation = HORIZONTAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuizLives, defStyle, 0)
        // When the attribute is missing, getInteger returns -1. The setter then runs addLives over
        // the empty range 1..-1, which leaves the row with no views.
        totalCount = typedArray.getInteger(R.styleable.QuizLives_quizLivesTotal, -1)
        if (totalCount > 0) {
            addLives()
        }
        livesCount = typedArray.getInteger(R.styleable.QuizLives_quizLivesCount, -1)
        if (livesCount >= 0) {
            updateLives()
        }
        typedArray.recycle()

        // This applies only in the layout preview when neither attribute is given, and it shows
        // three icons with two of them selected.
        if (totalCount == -1 && livesCount == -1 && isInEditMode) {
            totalCount = 3
            livesCount = 2
        }
    }

    /**
     * Create [totalCount] views for lives.
     */
    private fun addLives() {
        removeAllViews()
        for (i in 1..totalCount) {
            val live = createLive()
            addView(live)
            (live.layoutParams as LinearLayoutCompat.LayoutParams).apply {
                val offsetTiny = resources.getDimensionPixelOffset(R.dimen.offset_tiny)
                setMargins(offsetTiny, offsetTiny, offsetTiny, offsetTiny)
            }
        }
    }

    /**
     * Create a single live view.
     */
    private fun createLive(): AppCompatImageView {
        return AppCompatImageView(context).apply {
            setBackgroundResource(R.drawable.selector_live)
        }
    }

    /**
     * Update the first [livesCount] views to have a selected state.
     */
    private fun updateLives() {
        // For example, livesCount 2 over three views selects indices 0 and 1 and deselects index
        // 2. A livesCount of zero or below selects none.
        children.forEachIndexed { index, view ->
            view.isSelected = index + 1 <= livesCount
        }
    }
}
