/*
 * Shows the listen categories in a RecyclerView and opens a category's detail screen when one is
 * tapped. Each time the fragment resumes it asks the view model to prepare data, and the list
 * comes back through updateListenGroupList, which replaces the adapter's items. The toolbar's
 * navigation icon and the system back button both pop the back stack through onBackPressed. The
 * adapter is created lazily once per fragment instance, attached in onViewCreated and detached in
 * onDestroyView, so the same adapter is reused when the view is recreated.
 */
package com.vallaria.thearabic.ui.listen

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
import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.presentation.listen.ListenView
import com.vallaria.thearabic.presentation.listen.ListenViewModel
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.listen.adapter.ListenAdapter
import kotlinx.coroutines.launch

class ListenFragment : Hilt_ListenFragment<ListenView>(R.layout.fragment_listen), ListenView {

    override val viewModel: ListenViewModel by viewModels()

    /**
     * The fragment itself is the view the view model reports to.
     */
    override val viewState: ListenView
        get() = this

    private val adapter by lazy {
        ListenAdapter(object : OnItemClickListener<ListenCategory> {
            override fun onItemClick(item: ListenCategory, position: Int) {
                onItemClicked(item)
            }
        }, arrayListOf())
    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    fun onItemClicked(category: ListenCategory) {
        // A category with a null categoryId is ignored, so tapping it does nothing.
        category.categoryId?.let {
            findNavController().navigateSafe(ListenFragmentDirections.actionToListenDetail(it))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is enabled from the start and tied to this fragment's lifecycle, so back is
        // handled here only while the fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter unregisters the RecyclerView from the longer-lived adapter, so the
        // destroyed view is not kept alive through it.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is reloaded when the user returns, for example
        // from the detail screen.
        lifecycleScope.launch {
            viewModel.prepareData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationOnClickListener { onBackPressed() }
        }

        // This must come before the adapter is attached, because RecyclerView rejects stable-id
        // changes once the adapter has observers; the detach in onDestroyView is what allows this
        // call to be repeated on a recreated view.
        adapter.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            adapter = this@ListenFragment.adapter
        }
        // performance tips
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.setHasFixedSize(true)
        // Up to 20 off-screen item views are kept before they are recycled.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.setItemViewCacheSize(20)
    }

    override fun updateListenGroupList(listenCategoryList: List<ListenCategory>) {
        runOnUiThreadSafe {
            adapter.updateItems(listenCategoryList)
        }
    }
}
