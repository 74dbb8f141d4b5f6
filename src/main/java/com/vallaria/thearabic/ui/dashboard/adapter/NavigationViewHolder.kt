/*
 * Fills a navigation row with its title and icon and reports taps on the row's card to the
 * listener. Any of the three views may be missing from a layout, in which case that step is
 * skipped.
 */
package com.vallaria.thearabic.ui.dashboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.adapter.BaseViewHolder
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui.dashboard.model.NavigationItem

class NavigationViewHolder(
	view: View, private val onItemClickListener: OnItemClickListener<NavigationItem>
) : BaseViewHolder<NavigationItem>(view) {

	override fun bind(model: NavigationItem) {
		super.bind(model)
		// The title field holds a string resource id, so it is resolved through the item view's
		// context.
		itemView.findViewById<TextView>(R.id.text_view_title)?.text = itemView.context.getString(
			model.title
		)
		itemView.findViewById<ImageView>(R.id.image_view_icon)?.setImageResource(model.icon)
		// Only the card view reacts to taps. adapterPosition is read when the tap happens, not
		// when the row is bound.
		itemView.findViewById<View>(R.id.card_view)?.setOnClickListener {
			onItemClickListener.onItemClick(model, adapterPosition)
		}
	}
}
