/*
 * Gives every cell of a grid the same share of a fixed spacing: the Builder collects spacing (0 by
 * default) and includeEdge (false by default) and builds the decoration, whose getItemOffsets then
 * sets each item's rect.
 */
package com.vallaria.thearabic.ui._core.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid; the span count is read from the GridLayoutManager
 * (1 for other layout managers). With includeEdge the outer edges get the spacing too.
 */
class GridSpacingItemDecoration private constructor(
    private val spacing: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * The column decides how spacing is split between left and right. Spacing 30 over 3 columns
     * gives left/right 30/10, 20/20 and 10/30 with edges, and 0/20, 10/10 and 20/0 without, so
     * each inner gap is 30. Column is position modulo spanCount, which assumes one span per item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }

    class Builder {
        private var spacing = 0
        private var includeEdge = false

        fun spacing(spacing: Int) = apply { this.spacing = spacing }

        fun includeEdge(includeEdge: Boolean) = apply { this.includeEdge = includeEdge }

        fun build() = GridSpacingItemDecoration(spacing, includeEdge)
    }
}
