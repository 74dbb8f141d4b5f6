/*
 * Shows a searchable list of verbs with favourite toggles, text-to-speech playback and a banner
 * ad, and returns to the verb screen both on the system back button and on the toolbar's
 * navigation icon. The view model receives the fragment arguments in handleData, then prepareData
 * runs in a coroutine and reports back through the VerbDetailOnBackView callbacks onDataLoaded and
 * updatePlayButton, which this fragment implements and exposes as viewState. Row taps ask the view
 * model to speak that verb, and heart taps launch an update. Speech is stopped on every pause, and
 * the TTS manager's lifecycle observer is tied to the view lifecycle.
 */
package com.vallaria.thearabic.ui.verb.detail_on_back

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.MaterialToolbar
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.presentation.verb.detail_back.VerbDetailOnBackView
import com.vallaria.thearabic.presentation.verb.detail_back.VerbDetailOnBackViewModel
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.adapter.SpaceItemDecoration
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.verb.detail_on_back.adapter.VerbDetailOnBackAdapter
import kotlinx.coroutines.launch

class VerbDetailOnBackFragment :
    Hilt_VerbDetailOnBackFragment<VerbDetailOnBackView>(R.layout.fragment_verb_detail_on_back), VerbDetailOnBackView {

    override val viewModel: VerbDetailOnBackViewModel by viewModels()

    private fun loadAdView() {
        // If the layout has no ad_view, nothing is loaded and the progress indicator keeps its
        // current visibility.
        val adView = requireView().findViewById<AdView>(R.id.ad_view) ?: return

        val progressView = requireView().findViewById<View>(R.id.ad_progress_dialog)
        progressView?.visibility = View.VISIBLE

        viewModel.loadAdView(adView, object : AdManager.AdLoadedListener() {
            override fun onAdFailedToLoad(error: String) {
                super.onAdFailedToLoad(error)
                // The ad callbacks can arrive after the view is gone, so the view is looked up
                // again through nullable view rather than requireView.
                view?.findViewById<View>(R.id.ad_progress_dialog)?.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                view?.findViewById<AdView>(R.id.ad_view)?.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.ad_progress_dialog)?.visibility = View.GONE
            }
        })
    }

    private fun navigateToFavouriteScreen() {
        val action =
            VerbDetailOnBackFragmentDirections.actionToVerbFavouritesFragment()
        findNavController().navigateSafe(action)
    }

    private fun onBackPressed() {
        // With inclusive set to false, every destination above verb_fragment is popped and
        // verb_fragment stays on top.
        findNavController().popBackStack(R.id.verb_fragment, false)
    }

    /**
     * Created once per fragment instance, so the adapter and its filter outlive a recreated view;
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter by lazy {
        VerbDetailOnBackAdapter(
            clickListener = object : OnItemClickListener<Verb> {
                override fun onItemClick(item: Verb, position: Int) {
                    viewModel.ttsSpeak(item, position)
                }
            },
            onHeartClick = { verb ->
                lifecycleScope.launch {
                    // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment
                    // is destroyed, not when only its view is.
                    viewModel.update(verb)
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the owner keeps the callback active only while the fragment is
        // at least started, and it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadAdView()

        // The arguments must reach the view model before prepareData is launched further down.
        viewModel.handleData(arguments)

        requireView().findViewById<MaterialToolbar>(R.id.toolbar)?.apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
            setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.action_favourite -> {
                        navigateToFavouriteScreen()
                        // Returns false for the favourite item and true for every other item as
                        // the listener's handled result.
                        false
                    }
                    else -> true
                }
            }
        }

        // RecyclerView.Adapter throws if this is changed once the adapter has observers, so it is
        // set before the adapter is attached below.
        adapter.setHasStableIds(true)

        val itemDecoration = SpaceItemDecoration(
            resources.getDimensionPixelOffset(R.dimen.offset_medium),
            screenEdge = true,
            middleComponent = true
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary).apply {
            addItemDecoration(itemDecoration)
            adapter = this@VerbDetailOnBackFragment.adapter
        }

        requireView().findViewById<AppCompatEditText>(R.id.edit_text_search)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    // A null text is filtered as an empty query.
                    adapter.filter.filter(s?.toString() ?: "")
                }

            })

        lifecycleScope.launch {
            viewModel.prepareData()
        }

        // The observer is tied to the view lifecycle, not the fragment's, and is removed again in
        // onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
    }

    override fun showError(error: String) {

    }

    override fun onDataLoaded(list: List<Verb>, title: String) {
        adapter.submitList(list)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar)?.title = title
    }

    override val viewState: VerbDetailOnBackView
        get() = this

    override fun updatePlayButton(item: Verb, play: Boolean, position: Int) {
        runOnUiThreadSafe {
            // A new list instance is needed because submitList ignores the list it already holds,
            // and the adapter's current list is not mutated in place.
            val vocabulariesCopy = adapter.currentList.toMutableList()
            // Replace the entry at the position with a copy holding the given item's state
            val vocabulary = vocabulariesCopy[position].copy(
                item.id,
                item.infinitive,
                item.simplePast,
                item.pastParticiple,
                item.translation,
                item.categoryId,
                item.isFavourite,
                item.isChecked,
                item.isTtsPlaying,
                item.verbId
            )
            // The position must be inside the current list, or this assignment throws
            // IndexOutOfBoundsException.
            vocabulariesCopy[position] = vocabulary
            adapter.submitList(vocabulariesCopy)
            // The item may already hold the new state, so the diff can see no change; rebind it.
            adapter.notifyItemChanged(position)
        }
    }

    override fun onPause() {
        super.onPause()

        viewModel.stopTts()
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView so that the observer is removed and requireView is
        // still valid.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)

        // Detaching the long-lived adapter means it no longer references the destroyed
        // RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_vocabulary)?.adapter = null

        super.onDestroyView()
    }
}
