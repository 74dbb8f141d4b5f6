package com.vallaria.thearabic.ui.quiz.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.vallaria.thearabic.ui._core.adapter.GridSpacingItemDecoration

/**
 * Equal spacing between the cells of the games grid; includeEdge also spaces the outer edges. The
 * shared grid decoration reads the span count from the grid's own layout manager.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SpaceItemDecorationGrid(spanCount: Int, spacing: Int, includeEdge: Boolean): RecyclerView.ItemDecoration =
    GridSpacingItemDecoration.Builder().spacing(spacing).includeEdge(includeEdge).build()
