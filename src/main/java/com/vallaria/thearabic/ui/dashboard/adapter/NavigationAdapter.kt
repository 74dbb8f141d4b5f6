/*
 * Shows navigation entries in a RecyclerView and picks one of three item layouts per row. The
 * layout resource id doubles as the view type, and every type is bound by the same
 * NavigationViewHolder, which forwards clicks to the listener passed in here. Each item's title
 * resource id also serves as its item id.
 */
package com.vallaria.thearabic.ui.dashboard.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.adapter.BaseRecyclerViewAdapter
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui.dashboard.model.NavigationItem

class NavigationAdapter(
	clickListener: OnItemClickListener<NavigationItem>, items: List<NavigationItem>,
	private val gridMode: Boolean = false
) :
	BaseRecyclerViewAdapter<NavigationItem, BaseViewHolder<NavigationItem>>(
		onItemClickListener = clickListener,
		items = items
	) {

	/**
	 * The title is a string resource id, so a row's id comes from that resource id rather than
	 * from its position.
	 */
	override fun getItemId(position: Int): Long {
		return items[position].title.toLong()
	}

	/**
	 * Grid mode takes priority over the new flag: an item with new set still gets the grid layout
	 * when gridMode is true.
	 */
	@LayoutRes override fun getItemViewType(position: Int): Int {
		return when {
			gridMode -> R.layout.item_navigation_grid
			items[position].new -> R.layout.item_navigation_new
			else -> R.layout.item_navigation
		}
	}

	/**
	 * The view type is ignored because one holder binds all three layouts, skipping any view a
	 * layout lacks.
	 */
	override fun createViewHolder(
		view: View, viewType: Int
	): BaseViewHolder<NavigationItem> = NavigationViewHolder(view, onItemClickListener)

	override fun getItemResId(position: Int): Int = position
}
