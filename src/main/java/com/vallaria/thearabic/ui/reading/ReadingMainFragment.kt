/*
 * Shows the reading categories in a RecyclerView and opens a category's detail screen when one is
 * tapped. The fragment is its own ReadingView: viewState returns this, and onDataLoaded replaces
 * the adapter's items. Each onResume launches viewModel.prepareData() in lifecycleScope. The
 * system back button and the toolbar's navigation icon both pop the nav back stack.
 */
package com.vallaria.thearabic.ui.reading

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ReadingCategory
import com.vallaria.thearabic.presentation.reading.ReadingView
import com.vallaria.thearabic.presentation.reading.ReadingViewModel
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.reading.adapter.ReadingMainAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReadingMainFragment : Hilt_ReadingMainFragment<ReadingView>(R.layout.fragment_reading), ReadingView {

    override val viewModel: ReadingViewModel by viewModels()

    /**
     * The adapter is created once for each fragment instance and starts with an empty list. It
     * therefore outlives each view that shows it, which is why onDestroyView detaches it.
     */
    private val adapter: ReadingMainAdapter = ReadingMainAdapter(
        object : OnItemClickListener<ReadingCategory> {
            override fun onItemClick(item: ReadingCategory, position: Int) {
                onItemClicked(item)
            }
        },
        mutableListOf()
    )

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onDataLoaded(readingList: List<ReadingCategory>) {
        adapter.updateItems(readingList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fragment is the lifecycle owner, so the callback is only active while the fragment
        // is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun onDestroyView() {
        // The RecyclerView is detached from the adapter before the view is torn down. Otherwise
        // the fragment-lived adapter and the destroyed view would keep referring to each other.
        view?.findViewById<RecyclerView>(R.id.recycler_view_reading)?.adapter = null
        super.onDestroyView()
    }

    fun onItemClicked(item: ReadingCategory) {
        // If categoryId is null, the elvis return exits onItemClicked without navigating.
        findNavController().navigateSafe(
            ReadingMainFragmentDirections.actionToReadingDetail(
            categoryId = item.categoryId ?: return
        ))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the data is prepared again when the user returns from the
        // detail screen, not only on first display.
        lifecycleScope.launch { viewModel.prepareData() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationOnClickListener { onBackPressed() }
        }

        // Stable ids must be set before the adapter gets observers; RecyclerView throws if this
        // changes while the adapter is attached.
        adapter.setHasStableIds(true)
        view.findViewById<RecyclerView>(R.id.recycler_view_reading)?.adapter = adapter

        view.findViewById<RecyclerView>(R.id.recycler_view_reading).apply {
            setHasFixedSize(true)
            // Up to 20 offscreen item views are kept for reuse without rebinding.
            setItemViewCacheSize(20)
        }
    }

    override val viewState: ReadingView get() = this

}
