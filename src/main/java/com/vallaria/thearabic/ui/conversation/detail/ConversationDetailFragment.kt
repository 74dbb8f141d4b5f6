/*
 * Shows one conversation as two parallel lists, Arabic and English, each backed by its own
 * adapter, and plays them through text-to-speech via the view model. The view model drives the
 * screen through the ConversationDetailView callbacks, and each of these callbacks runs inside
 * runOnUiThreadSafe. User actions go the other way: row taps, play, next, back and speed all call
 * into the view model, and next, back and speed stop speech first. Opening the speed dialog
 * records whether speech was playing. The dialog's result comes back through the back-stack saved
 * state and resumes playback if speech was playing.
 */
package com.vallaria.thearabic.ui.conversation.detail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ConversationItem
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.presentation.conversation.detail.ConversationDetailView
import com.vallaria.thearabic.presentation.conversation.detail.ConversationDetailViewModel
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.conversation.detail.adapter.ConversationDetailAdapter
import kotlinx.coroutines.launch

class ConversationDetailFragment :
    Hilt_ConversationDetailFragment<ConversationDetailView>(R.layout.fragment_conversation_detail), ConversationDetailView
{
    override val viewModel: ConversationDetailViewModel by viewModels()

    // The fragment is its own view state because it implements ConversationDetailView.
    override val viewState: ConversationDetailView
        get() = this

    // Snapshot of viewModel.isPlayingTts taken when the speed dialog opens. The speed click calls
    // stopTts right after taking it, so this flag is the only record handleTtsResult has of
    // whether to resume.
    private var isTtsPlaying = false

    // Tapping an English row speaks that row's value in US English. Being lazy, the adapter
    // outlives view recreation, which is why onDestroyView detaches it from the RecyclerView.
    private val adapterEn by lazy {
        ConversationDetailAdapter(object : OnItemClickListener<ConversationItem> {
            override fun onItemClick(item: ConversationItem, position: Int) {
                viewModel.speakText(
                    item.value,
                    TtsManager.Locale.EN_US,
                    null
                )
            }
        }, ArrayList())
    }

    // Tapping an Arabic row speaks it with the Arabic locale. Unlike the English adapter, it
    // passes an extra true argument.
    private val adapterAr by lazy {
        ConversationDetailAdapter(
            object : OnItemClickListener<ConversationItem> {
                override fun onItemClick(item: ConversationItem, position: Int) {
                    viewModel.speakText(
                        item.value,
                        TtsManager.Locale.AR,
                        null
                    )
                }
            },
            ArrayList(),
            true,
        )
    }

    // The bundle's contents are ignored, so any result from the speed dialog triggers this.
    // Playback resumes only if speech was playing when the dialog opened. After a 500 ms
    // main-thread delay, the play state and pause icon are set before the manager is told the
    // speed changed.
    private fun handleTtsResult(bundle: Bundle) {
        // Tts speed updated, resume the player and play.
        if (isTtsPlaying) {
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.isPlayingTts = true
                updatePlayButton(R.drawable.ic_pause)
                viewModel.ttsManager.onTtsSpeedChanged()
            }, 500)
        }
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    //region fragment lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle. While it is registered, back always navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    override fun onDestroyView() {
        // This removes the observer added in onViewCreated. Nulling the adapters unhooks the
        // long-lived lazy adapters from the RecyclerViews being destroyed.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)
        requireView().findViewById<RecyclerView?>(R.id.recycler_view_ar)?.adapter = null
        requireView().findViewById<RecyclerView?>(R.id.recycler_view_en)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Speech stops whenever the fragment pauses, so a pause cannot leave it playing.
        viewModel.stopTts()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleData returns before loadData is launched, so the load runs after the arguments
        // have been handled.
        arguments?.let { viewModel.handleData(it) }

        lifecycleScope.launch {
            viewModel.loadData()
        }

        with(requireView()) {
            findViewById<AppCompatImageView>(R.id.image_view_next).setOnClickListener {
                viewModel.stopTts()
                lifecycleScope.launch {
                    viewModel.onNextClicked()
                }
            }

            findViewById<AppCompatImageView?>(R.id.image_view_speed)?.setOnClickListener {
                // This must be read before stopTts resets the playing state.
                isTtsPlaying = viewModel.isPlayingTts
                viewModel.stopTts()
                findNavController().navigateSafe(ConversationDetailFragmentDirections.actionGlobalTtsSpeedDialogFragment())
            }

            findViewById<AppCompatImageView>(R.id.image_view_back).setOnClickListener {
                viewModel.stopTts()
                lifecycleScope.launch {
                    viewModel.onBackClicked()
                }
            }

            // RecyclerView.Adapter rejects changing stable ids while it has registered observers.
            // So this must run before the adapters are attached; the detach in onDestroyView
            // allows it to run again on a recreated view.
            adapterAr.setHasStableIds(true)
            adapterEn.setHasStableIds(true)

            val recyclerAr = findViewById<RecyclerView>(R.id.recycler_view_ar)
            val recyclerEn = findViewById<RecyclerView>(R.id.recycler_view_en)
            recyclerAr.adapter = adapterAr
            recyclerEn.adapter = adapterEn

            val switchGroup = findViewById<SwitchCompat>(R.id.switch_group_name)
            // The switch shows or hides the Arabic card. Setting isChecked to true afterwards
            // fires the listener only if the switch was unchecked.
            switchGroup.setOnCheckedChangeListener { _, isChecked: Boolean ->
                if (isChecked) {
                    findViewById<MaterialCardView>(R.id.wrapper_ar).isVisible = true
                } else {
                    findViewById<MaterialCardView>(R.id.wrapper_ar).isVisible = false
                }
            }
            switchGroup?.isChecked = true


            findViewById<MaterialButton>(R.id.image_view_play).setOnClickListener {
                viewModel.speakAllEnglish()
            }
        }




        // Results posted under "tts_dialog" on this back-stack entry reach handleTtsResult through
        // BundleObserver, only while the view lifecycle is active.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // handle onActivityResult
            getLiveData<Bundle>("tts_dialog").observe(viewLifecycleOwner, BundleObserver(::handleTtsResult))
        }

        viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
    }

    // This clears every English highlight and marks only the Arabic row at position. A position
    // past the end, such as 5 with 5 items, leaves no row highlighted but still scrolls.
    override fun scrollToArabicPosition(position: Int) {
        runOnUiThreadSafe {
            adapterEn.items.forEach { it.isCurrent = false }
            adapterEn.notifyDataSetChanged()

            adapterAr.items.forEach { it.isCurrent = false }
            if (position < adapterAr.items.size) {
                adapterAr.items[position].isCurrent = true
            }
            adapterAr.notifyDataSetChanged()
            requireView().findViewById<RecyclerView?>(R.id.recycler_view_ar)?.scrollToPosition(position)
        }
    }

    // This mirrors scrollToArabicPosition for the English list. For example, with 3 English items,
    // position 2 marks the last row and position 3 marks none.
    override fun scrollToPosition(position: Int) {
        runOnUiThreadSafe {
            adapterAr.items.forEach { it.isCurrent = false }
            adapterAr.notifyDataSetChanged()

            adapterEn.items.forEach { it.isCurrent = false }
            if (position < adapterEn.items.size) {
                adapterEn.items[position].isCurrent = true
            }
            adapterEn.notifyDataSetChanged()
            requireView().findViewById<RecyclerView?>(R.id.recycler_view_en)?.scrollToPosition(position)
        }
    }

    // This sets both titles, then replaces both lists, and each list scrolls back to its top.
    override fun updateData(listenEn: List<ConversationItem>, listenAr: List<ConversationItem>, en: String, ar: String) {
        runOnUiThreadSafe {
            with(requireView()) {
                findViewById<TextView>(R.id.text_view_title).text = en
                findViewById<TextView>(R.id.text_view_title).isSelected = true
                findViewById<TextView>(R.id.text_view_title_ar).text = ar
            }
            updateListenEn(listenEn)
            updateListenAr(listenAr)
        }
    }

    override fun updatePlayButton(icon: Int) {
        runOnUiThreadSafe {
            requireView().findViewById<MaterialButton?>(R.id.image_view_play)?.setIconResource(icon)
        }
    }

    private fun updateListenAr(list: List<ConversationItem>) {
        adapterAr.updateItems(list)
        requireView().findViewById<RecyclerView?>(R.id.recycler_view_ar)?.scrollToPosition(0)
    }

    private fun updateListenEn(list: List<ConversationItem>) {
        adapterEn.updateItems(list)
        requireView().findViewById<RecyclerView?>(R.id.recycler_view_en)?.scrollToPosition(0)
    }

    override fun configureNavigation(position: Int, size: Int) {
        runOnUiThreadSafe {
            // isInvisible keeps each arrow's space in the layout. Back is hidden on the first item
            // and next on the last; with position 0 and size 1, both are hidden.
            requireView().findViewById<AppCompatImageView?>(R.id.image_view_back)?.isInvisible = position == 0
            requireView().findViewById<AppCompatImageView?>(R.id.image_view_next)?.isInvisible = position == size - 1
        }
    }
}
