/*
 * A button with three custom drawable states, selected, correct answered and wrong answered, so a
 * state-list background can style each one. Each property setter calls refreshDrawableState, which
 * makes the view rebuild its states through onCreateDrawableState. Initial values come from the
 * PairingButton styleable attributes.
 */
package com.vallaria.thearabic.ui._core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.vallaria.thearabic.R

class PairingButton : AppCompatButton {

    var isOptionSelected: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }
    var isCorrectAnswered: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }
    var isWrongAnswered: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    companion object {
        private val STATE_SELECTED = intArrayOf(R.attr.state_selected)
        private val STATE_CORRECT_ANSWERED = intArrayOf(R.attr.state_correct_answered)
        private val STATE_WRONG_ANSWERED = intArrayOf(R.attr.state_wrong_answered)
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Shared by all three constructors; the one-argument constructor passes no attributes, so all
     * three flags start false.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes (indices within R.styleable.PairingButton)
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.PairingButton, defStyle, 0
        )

        isOptionSelected = a.getBoolean(R.styleable.PairingButton_state_selected, false)
        isCorrectAnswered = a.getBoolean(R.styleable.PairingButton_state_correct_answered, false)
        isWrongAnswered = a.getBoolean(R.styleable.PairingButton_state_wrong_answered, false)

        a.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves three extra slots, one for each custom state that may be merged below, because
        // mergeDrawableStates needs that room in the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 3)

        // The flags are not exclusive here; each true flag adds its own state.
        if (isCorrectAnswered) {
            mergeDrawableStates(drawableState, STATE_CORRECT_ANSWERED)
        }
        if (isWrongAnswered) {
            mergeDrawableStates(drawableState, STATE_WRONG_ANSWERED)
        }
        if (isOptionSelected) {
            mergeDrawableStates(drawableState, STATE_SELECTED)
        }
        return drawableState
    }
}
