/*
 * Groups the PairingButton views referenced by this ConstraintLayout helper, so that a tap selects
 * at most one of them, and lets callers mark answers and reload texts. updatePreLayout collects
 * the buttons and gives each the shared click listener; a selection requested before that is
 * stored and replayed there. The skipCheckingViewsRecursively flag is raised while the group
 * changes button states itself, so the click listener ignores taps during those updates. Taps do
 * nothing until areOptionsClickable is true, which updateOptionsText sets.
 */
package com.vallaria.thearabic.ui._core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class FlatPairingGroup : ConstraintHelper {

    var areOptionsClickable: Boolean = false
    private var skipCheckingViewsRecursively: Boolean = false
    /**
     * Id to select once the buttons are collected; -1 means nothing is pending.
     */
    private var viewSelectedBeforePreLayout: Int = -1
    /**
     * Iteration order follows referencedIds, which updateOptionsText relies on to pair each text
     * with a button; because this is a set, repeated pre-layout passes add no duplicates.
     */
    private val radioViews: MutableSet<PairingButton> = LinkedHashSet()
    val currentSelectedView: PairingButton?
        get() = radioViews.firstOrNull { it.isOptionSelected }
    private val currentSelectedViewId: Int
        get() = currentSelectedView?.id ?: -1
    private val childCheckChangeListener = View.OnClickListener { view ->
        val button = view as PairingButton
        // Taps on a button already answered correctly do nothing, so a solved option cannot be
        // selected again.
        if (areOptionsClickable && skipCheckingViewsRecursively.not() && button.isCorrectAnswered.not()) {
            // Deselects the previous choice first, so only the tapped button ends up selected.
            val oldSelectedView = currentSelectedViewId
            if (oldSelectedView != -1) {
                skipCheckingViewsRecursively = true
                for (radioView in radioViews) {
                    if (radioView.id == oldSelectedView) {
                        radioView.isOptionSelected = false
                        break
                    }
                }
                skipCheckingViewsRecursively = false
            }

            button.isOptionSelected = true
            onOptionSelectedListener?.onOptionSelected(button)
        }
    }
    var onOptionSelectedListener: OnOptionSelectedListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // With mUseViewMeasure false the helper measures itself as 0 by 0, so it takes no space in
        // the layout.
        mUseViewMeasure = false
    }

    override fun updatePreLayout(container: ConstraintLayout) {
        referencedIds.forEach {
            val view: View? = container.getViewById(it)
            if (view != null && view is PairingButton) {
                radioViews += view
                view.setOnClickListener(childCheckChangeListener)
            }
        }

        if (viewSelectedBeforePreLayout != -1) {
            selectViewProgrammatically(viewSelectedBeforePreLayout)
        }
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
        // Keeps the helper's own layout params at zero size after each layout pass.
        layoutParams.width = 0
        layoutParams.height = 0
    }

    /**
     * Before the first pre-layout pass the id is only remembered. After that, each button is
     * selected only if its id matches, and the listener is called once per button, not only for
     * the selected one; with three buttons it fires three times.
     */
    fun selectViewProgrammatically(id: Int) {
        if (radioViews.isEmpty()) {
            // No buttons collected yet; the selection is applied in updatePreLayout.
            viewSelectedBeforePreLayout = id
        } else {
            viewSelectedBeforePreLayout = -1
            skipCheckingViewsRecursively = true
            radioViews.forEach {
                it.isOptionSelected = it.id == id
                onOptionSelectedListener?.onOptionSelected(it)
            }
            skipCheckingViewsRecursively = false
        }
    }

    fun clearSelection() {
        val oldSelectedView = currentSelectedViewId
        if (oldSelectedView != -1) {
            skipCheckingViewsRecursively = true
            for (radioView in radioViews) {
                if (radioView.id == oldSelectedView) {
                    radioView.isOptionSelected = false
                    break
                }
            }
            skipCheckingViewsRecursively = false
        }
    }

    /**
     * Marks the button with this id as correct or wrong and drops its selection; an id that
     * matches no button changes nothing.
     */
    fun selectAnswered(id: Int, correct: Boolean) {
        skipCheckingViewsRecursively = true
        radioViews.forEach {
            if (it.id == id) {
                it.isCorrectAnswered = correct
                it.isWrongAnswered = !correct
                it.isOptionSelected = false
            }
        }
        skipCheckingViewsRecursively = false
    }

    fun updateOptionsText(newTexts: List<String>) {
        // A list whose size differs from the number of buttons is ignored, leaving texts, states
        // and clickability as they were.
        if (newTexts.size != radioViews.size) {
            return
        }
        radioViews.forEachIndexed { index, pairingButton ->
            pairingButton.text = newTexts[index]
            pairingButton.isOptionSelected = false
            pairingButton.isCorrectAnswered = false
            pairingButton.isWrongAnswered = false
        }
        areOptionsClickable = true
    }
}
