/*
 * Shows a lives count as plural text with optional heart icons, configured from XML attributes,
 * and can animate a change one step at a time. livesCount holds the last value set, and -1 means
 * none yet. Because of that, the first animateLives call shows the number without animating.
 */
package com.vallaria.thearabic.ui._core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.vallaria.thearabic.R
import kotlinx.coroutines.delay

class Lives @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var livesCount = -1

    init {
        inflate(context, R.layout.lives, this)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        // A negative or missing livesNumber leaves the inflated text unchanged.
        val a = context.obtainStyledAttributes(attrs, R.styleable.Lives, defStyleAttr, 0)

        // Indices within R.styleable.Lives
        livesCount = a.getInt(R.styleable.Lives_livesNumber, -1)

        val textColor =
            a.getColor(R.styleable.Lives_livesTextColor, ContextCompat.getColor(context, R.color.text_color_white))
        setHeartDrawable(a.getBoolean(R.styleable.Lives_livesHeartStart, false),
            a.getBoolean(R.styleable.Lives_livesHeartEnd, false))
        findViewById<TextView>(R.id.text_view_lives)?.setTextColor(textColor)

        if (livesCount >= 0) {
            setLives(livesCount)
        }

        a.recycle()
    }

    private fun setLivesCount(count: Int) {
        findViewById<TextView>(R.id.text_view_lives)?.text = resources.getQuantityString(R.plurals.plurals_count_of_lives, count, count)
    }

    /**
     * Suspends, so it must run in a coroutine; livesCount is updated before the steps begin. For a
     * change from 3 to 5, the extra text shows "+2" in the meadow colour. The count then reads 4
     * after 200 ms and 5 after 400 ms, and the extra text is cleared.
     */
    suspend fun animateLives(newLivesCount: Int) {
        val oldLivesCount = livesCount
        livesCount = newLivesCount
        if (oldLivesCount == -1 || newLivesCount == oldLivesCount) {
            setLivesCount(newLivesCount)
        } else {
            val delta = newLivesCount - oldLivesCount

            val deltaText = if (delta > 0) {
                "+$delta"
            } else {
                delta.toString()
            }
            findViewById<TextView>(R.id.text_view_new_lives).text = deltaText
            findViewById<TextView>(R.id.text_view_new_lives).setTextColor(
                ContextCompat.getColor(
                    context,
                    if (delta > 0) R.color.mountain_meadow else R.color.mandy
                )
            )

            // Runs once per unit of the absolute delta; delta is not zero here, because equal
            // counts are handled above.
            for (i in 1..(if (delta > 0) delta else delta * -1)) {
                delay(200)
                setLivesCount(if (delta > 0) oldLivesCount + i else oldLivesCount - i)
            }
            findViewById<TextView>(R.id.text_view_new_lives).text = ""
        }
    }

    fun setHeartDrawable(showStartHeart: Boolean, showEndHeart: Boolean) {
        findViewById<TextView>(R.id.text_view_lives)?.setCompoundDrawablesWithIntrinsicBounds(
            if (showStartHeart) R.drawable.ic_live else 0, 0,
            if (showEndHeart) R.drawable.ic_live else 0, 0
        )
    }

    /**
     * Sets the number at once, with no delta text or delay.
     */
    fun setLives(count: Int) {
        livesCount = count
        setLivesCount(count)
    }
}
