/*
 * Shows verbs from the view model in a searchable list, where tapping a row asks the view model to
 * speak it and tapping the heart sends an update through it. The view model's verbs LiveData fills
 * the adapter, search text filters the adapter after stopping speech, and the playButton LiveData
 * patches a single row with playback state. The speech lifecycle observer is attached to the view
 * lifecycle in onViewCreated and removed in onDestroyView, and speech stops whenever the fragment
 * pauses.
 */
package com.vallaria.thearabic.ui.verb.favourite

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.adapter.SpaceItemDecoration
import com.vallaria.thearabic.ui._core.extensions.handleResourceData
import com.vallaria.thearabic.ui.verb.detail_on_back.adapter.VerbDetailOnBackAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerbFavouritesFragment : Hilt_VerbFavouritesFragment(R.layout.fragment_verb_favourites) {

    internal val viewModel: VerbFavouritesViewModel by viewModels()
    /**
     * Lazy, so one adapter serves the whole fragment instance and is reattached to each new view's
     * RecyclerView; onDestroyView clears the RecyclerView's reference to it.
     */
    private val adapter by lazy {
        // Heart taps always pass isChecked = true, whatever state the row shows.
        VerbDetailOnBackAdapter(
            clickListener = object : OnItemClickListener<Verb> {
                override fun onItemClick(item: Verb, position: Int) {
                    viewModel.ttsSpeak(item = item, position = position)
                }
            },
            onHeartClick = { verb ->
                lifecycleScope.launch { viewModel.update(verb = verb, isChecked = true) }
            },
        )
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    internal fun onDataLoaded(data: List<Verb>) {
        adapter.submitList(data)
    }

    private fun updatePlayButton(pair: Pair<Verb, Int>) {
        val (verb, position) = pair
        // A fresh list is needed because ListAdapter ignores a submitted list that is the same
        // instance it already holds.
        val currentList = adapter.currentList.toMutableList()
        // The row at the given position takes every field of the emitted verb, so for a pair of a
        // verb and 2, the third row gets that verb's isTtsPlaying flag.
        currentList[position] = currentList[position].copy(
            verb.id,
            verb.infinitive,
            verb.simplePast,
            verb.pastParticiple,
            verb.translation,
            verb.categoryId,
            verb.isFavourite,
            verb.isChecked,
            verb.isTtsPlaying,
            verb.verbId,
        )
        adapter.submitList(currentList)
        // The item may already hold the new state, so the diff can see no change; rebind it.
        adapter.notifyItemChanged(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so it only handles back presses while
        // the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun onDestroyView() {
        // Pairs with the addObserver call at the end of onViewCreated, so each view lifecycle
        // holds the observer once.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)
        view?.findViewById<RecyclerView>(R.id.recycler_view_vocabulary)?.let { it.adapter = null }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener { onBackPressed() }

        // This must come before the adapter is attached below, because RecyclerView.Adapter
        // refuses this change once it has observers.
        adapter.setHasStableIds(true)
        val offset = resources.getDimensionPixelOffset(R.dimen.offset_medium)
        val decor = SpaceItemDecoration(offset, includeVertical = true, isList = true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary).addItemDecoration(decor)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary).adapter = adapter
        requireView().findViewById<AppCompatEditText>(R.id.edit_text_search)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Speech stops before filtering, because filtering changes which verb sits at each
                // row position that playButton updates use.
                viewModel.stopTtsAndPauseToVerb()
                adapter.filter.filter(editable?.toString().orEmpty())
            }
        })

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // on the next view.
        viewModel.verbs.observe(
            viewLifecycleOwner, handleResourceData(
                ::showProgressBar,
                ::hideProgressBar,
                onSuccess = ::onDataLoaded,
            )
        )
        viewModel.playButton.observe(viewLifecycleOwner, ::updatePlayButton)

        // This runs in the fragment's lifecycleScope, not the view's, so it is tied to the
        // fragment instance.
        lifecycleScope.launch { viewModel.prepareData() }
        viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
    }
}
