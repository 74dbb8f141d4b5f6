/*
 * Full-screen exit dialog that offers four randomly chosen navigation items in a two-column grid.
 * Picking an item or closing the dialog pops back and posts a Bundle under the "exit" key in the
 * returning screen's saved state. Exit and the back key instead finish the whole activity, and
 * cancel just pops back with no result.
 */
package com.vallaria.thearabic.ui.dashboard.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui.dashboard.adapter.NavigationAdapter
import com.vallaria.thearabic.ui.dashboard.model.NavigationItem

class ExitDialogFragment : DialogFragment(R.layout.dialog_exit) {

	/**
	 * Created on first access in onViewCreated, in grid mode with an empty list that is filled at
	 * the end of onViewCreated.
	 */
	private val adapter: NavigationAdapter by lazy {
		NavigationAdapter(object : OnItemClickListener<NavigationItem> {
			override fun onItemClick(model: NavigationItem, position: Int) {
				val navController = findNavController()
				// Navigating up first makes currentBackStackEntry the screen underneath. It then
				// receives the tapped item's title resource id under "on_item_clicked".
				navController.navigateUp()
				navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
					"exit"
				)?.value = bundleOf("on_item_clicked" to model.title)
			}
		}, mutableListOf(), true)
	}

	/**
	 * Finishes the host activity, which leaves the app screen rather than only closing the dialog.
	 */
	private fun onBackPressed() {
		activity?.finish()
	}

	private fun onClose() {
		val navController = findNavController()
		navController.navigateUp()
		// Hand the result to the screen that is shown again after closing the dialog
		navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
			"exit"
		)?.value = bundleOf("show_toast" to true)
	}

	override fun onStart() {
		super.onStart()
		// Runs in onStart, once the dialog window exists, so the layout can draw its own
		// background across the whole screen.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
	}

	override fun onDestroyView() {
		// Clears the adapter before the view is torn down so the RecyclerView stops holding the
		// lazily kept adapter.
		requireView().findViewById<RecyclerView>(R.id.recycler_view_categories)?.adapter =
			null
		super.onDestroyView()
	}

	override fun onViewCreated(
		view: View, savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		// Consumes only the key-down of back. Returning false for everything else leaves other
		// keys to the default dialog handling.
		dialog?.setOnKeyListener { _, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
				onBackPressed()
				true
			} else {
				false
			}
		}

		val recyclerView =
			view.findViewById<RecyclerView>(R.id.recycler_view_categories)
		val buttonCancel = view.findViewById<Button>(R.id.button_cancel)
		val imageViewClose = view.findViewById<ImageView>(R.id.image_view_close)
		val buttonExit = view.findViewById<Button>(R.id.button_exit)

		recyclerView.adapter = adapter
		recyclerView.layoutManager = GridLayoutManager(context, 2)

		// Unlike the close icon, cancel posts no result to the previous screen.
		buttonCancel.setOnClickListener { findNavController().navigateUp() }
		imageViewClose.setOnClickListener { onClose() }
		buttonExit.setOnClickListener { onBackPressed() }

		// Draws a fresh random four on each view creation. With fewer than four NavigationItem
		// values, take returns them all.
		adapter.updateItems(NavigationItem.values().asIterable().shuffled().take(4).toMutableList())
	}
}
