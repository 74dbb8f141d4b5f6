/*
 * Shows a list of vocabulary entries taken from the fragment arguments, speaks an entry when its
 * row is tapped and changes its category when its heart is tapped. Toolbar navigation and the
 * system back button both go to the same pop. onViewCreated passes the arguments to the view
 * model, sets up the recycler view, then launches prepareData. The fragment is its own viewState,
 * so results arrive through its onDataLoaded and updatePlayButton overrides. The text-to-speech
 * observer follows the view lifecycle, and speech is stopped on pause.
 */
package com.vallaria.thearabic.ui.vocabulary.detail_on_back

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.presentation.vocabulary.detail_back.VocabularyDetailOnBackView
import com.vallaria.thearabic.presentation.vocabulary.detail_back.VocabularyDetailOnBackViewModel
import com.vallaria.thearabic.ui.dashboard.adapter.NavigationItemDecoration
import com.vallaria.thearabic.ui.vocabulary.detail_on_back.adapter.VocabularyDetailOnBackAdapter
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class VocabularyDetailOnBackFragment :
    Hilt_VocabularyDetailOnBackFragment<VocabularyDetailOnBackView>(R.layout.fragment_vocabulary_detail_on_back),
    VocabularyDetailOnBackView {
    override val viewModel: VocabularyDetailOnBackViewModel by viewModels()
    /**
     * The adapter is created lazily on first use and kept as a fragment field, so it outlives each
     * view; onDestroyView detaches it from the recycler view.
     */
    private val adapter: VocabularyDetailOnBackAdapter by lazy {
        VocabularyDetailOnBackAdapter(
            object : OnItemClickListener<Vocabulary> {
                override fun onItemClick(itemClicked: Vocabulary, position: Int) {
                    viewModel.ttsSpeak(itemClicked, position)
                }
            },
            onHeartClick = { vocabulary ->
                lifecycleScope.launch {
                    viewModel.updateVocabularyCategory(vocabulary)
                }
            }
        )
    }

    override val viewState: VocabularyDetailOnBackView
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are handed over before prepareData is launched further down.
        viewModel.handleData(arguments)
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                onBackPressed()
            }

        val dividerDecoration =
            NavigationItemDecoration(requireContext(), RecyclerView.VERTICAL)
        // The divider is inset on the left edge only, by the navigation divider padding.
        val dividerDrawable =
            InsetDrawable(
                ContextCompat.getDrawable(contentActivity!!, R.drawable.divider),
                resources.getDimensionPixelSize(
                    R.dimen.navigation_item_divider_padding
                ),
                0, 0, 0
            )
        dividerDecoration.setDrawable(dividerDrawable)

        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)
            .addItemDecoration(
                dividerDecoration
            )
        // Stable ids must be set before the adapter is attached to the RecyclerView; RecyclerView
        // throws once observers are registered.
        adapter.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary).adapter =
            adapter

        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)
            .setItemViewCacheSize(20)
        lifecycleScope.launch {
            viewModel.prepareData()
        }
        // This observer is added per view and removed again in onDestroyView, so a recreated view
        // never registers it twice.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and enabled from the start, so it
        // takes over the system back press while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun onBackPressed() {
        // With inclusive false, the vocabulary screen stays and every destination above it is
        // popped. If it is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.vocabulary_fragment, false)
    }

    override fun showError(error: String) {
    }

    override fun onDataLoaded(list: List<Vocabulary>, title: String) {
        adapter.replaceAll(list)
        requireView().findViewById<Toolbar>(R.id.toolbar)?.title = title
    }

    override fun updatePlayButton(item: Vocabulary, isTtsPlaying: Boolean, position: Int) {
        // isTtsPlaying appears only in the log line. The row is redrawn from item at position.
        runOnUiThreadSafe {
            adapter.updateItem(item, position)
            Timber.d("position $position isTtsPlaying $isTtsPlaying")
        }
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)
        // The view still exists here, before super. Clearing the adapter stops the long-lived
        // adapter from holding the old view tree.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Speech stops whenever the fragment leaves the foreground.
        viewModel.stopTts()
    }
}
