/*
 * Draws the standard list divider between navigation rows but leaves the last row without one.
 */
package com.vallaria.thearabic.ui.dashboard.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class NavigationItemDecoration(
	context: Context, orientation: Int
) : DividerItemDecoration(context, orientation) {

	override fun getItemOffsets(
		outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
	) {
		val position = parent.getChildAdapterPosition(view)
		// For example, with 5 items the row at position 4 gets an empty offset and so no divider.
		// Throws if the RecyclerView has no adapter attached.
		if (position == parent.adapter!!.itemCount - 1) {
			outRect.setEmpty()
		} else {
			super.getItemOffsets(outRect, view, parent, state)
		}
	}
}
