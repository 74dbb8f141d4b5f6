package com.vallaria.thearabic.ui._core.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] px between neighbouring items along the list. [screenEdge] adds it before the first
 * and after the last item too; [middleComponent] and [includeVertical] add it on both sides across
 * the list. [isList] treats the list as vertical whatever its layout manager.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val screenEdge: Boolean = false,
    private val middleComponent: Boolean = false,
    private val includeVertical: Boolean = false,
    private val isList: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val vertical = isList ||
            (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val before = if (position > 0 || screenEdge) space else 0
        val after = if (position == state.itemCount - 1 && screenEdge) space else 0
        val side = if (middleComponent || includeVertical) space else 0
        if (vertical) outRect.set(side, before, side, after) else outRect.set(before, side, after, side)
    }
}
