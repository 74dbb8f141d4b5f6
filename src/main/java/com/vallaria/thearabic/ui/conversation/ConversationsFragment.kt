/*
 * Shows a list of conversation categories and opens the detail screen for the one the user taps.
 * The fragment is its own view for the view model: each resume asks the view model to prepare
 * data, and the results come back through onDataLoaded, which pushes them into the adapter on the
 * UI thread. The adapter is created once per fragment and attached to each new view. Back presses
 * from the system and from the toolbar both navigate up.
 */
package com.vallaria.thearabic.ui.conversation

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
import com.vallaria.thearabic.entity.ConversationCategory
import com.vallaria.thearabic.presentation.conversation.ConversationView
import com.vallaria.thearabic.presentation.conversation.ConversationViewModel
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.adapter.SpaceItemDecoration
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.conversation.adapter.ConversationAdapter
import java.util.ArrayList
import kotlinx.coroutines.launch

class ConversationsFragment :
    Hilt_ConversationsFragment<ConversationView>(R.layout.fragment_conversation), ConversationView {

    override val viewModel: ConversationViewModel by viewModels()
    /**
     * The view model reports its results to this fragment through the view interface.
     */
    override val viewState: ConversationView
        get() = this
    /**
     * Starts with an empty list and lives as long as the fragment, so it outlives each view and is
     * detached in onDestroyView.
     */
    private val adapter: ConversationAdapter by lazy {
        ConversationAdapter(object : OnItemClickListener<ConversationCategory> {
            override fun onItemClick(item: ConversationCategory, position: Int) {
                onItemClicked(item)
            }
        }, ArrayList())
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    /**
     * Enabled from the start, so it takes each system back press while it is active.
     */
    private var onCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    fun onItemClicked(category: ConversationCategory) {
        // A category with no id is ignored, and nothing navigates.
        val id = category.categoryId ?: return
        findNavController().navigateSafe(
            ConversationsFragmentDirections.actionToConversationDetail(
                id
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback: OnBackPressedCallback = onCallback
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed and calls it only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDataLoaded(items: List<ConversationCategory>) {
        runOnUiThreadSafe { adapter.updateItems(items) }
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter here keeps it from holding a reference to the destroyed
        // RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.adapter = null;
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded each time the screen comes back into view.
        lifecycleScope.launch { viewModel.prepareData() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPressed()
        }

        // Must run before the adapter is attached. RecyclerView rejects this change while the
        // adapter has observers, and the adapter was detached in onDestroyView, so it has none
        // here.
        adapter.setHasStableIds(true)

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelOffset(
                        R.dimen.offset_tiny
                    )
                )
            )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .setHasFixedSize(true)
        // Keeps up to 20 off-screen item views ready to reuse without rebinding.
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .setItemViewCacheSize(20)
    }
}
