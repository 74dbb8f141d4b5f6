/*
 * Shows one listening text in English and Arabic, with back and next paging, a switch that hides
 * the Arabic card, and text-to-speech. The view model gets the arguments, loads data and calls
 * back through ListenDetailView into updateData, configureNavigation and updatePlayButton, each of
 * which wraps its view changes in runOnUiThreadSafe. Speech stops on pause, before paging and
 * before the speed dialog opens. The dialog's result comes back through the back stack entry's
 * saved state and may resume speech. The TTS manager's lifecycle observer is added to the view
 * lifecycle in onViewCreated and removed in onDestroyView.
 */
package com.vallaria.thearabic.ui.listen.detail

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.ListenCategory
import com.vallaria.thearabic.manager.TtsManager
import com.vallaria.thearabic.presentation.listen.detail.ListenDetailView
import com.vallaria.thearabic.presentation.listen.detail.ListenDetailViewModel
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListenDetailFragment :
    Hilt_ListenDetailFragment<ListenDetailView>(R.layout.fragment_listen_detail),
    ListenDetailView {

    /**
     * Whether speech was running when the speed dialog was opened; handleTtsResult reads it to
     * decide whether to resume.
     */
    private var isTtsPlaying = false

    override val viewModel: ListenDetailViewModel by viewModels()

    override val viewState: ListenDetailView
        get() = this

    /**
     * Hides back on the first item and next on the last. INVISIBLE keeps their space, so the
     * layout does not shift. With size 5 and position 4 only next hides; with size 1 both hide.
     */
    override fun configureNavigation(position: Int, size: Int) {
        runOnUiThreadSafe {
            view?.findViewById<MaterialButton>(R.id.image_view_back)
                ?.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            view?.findViewById<MaterialButton>(R.id.image_view_next)
                ?.visibility = if (position == size - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)
    }

    override fun onPause() {
        // Stops speech when the screen leaves the foreground and resets the play icon so it does
        // not keep showing a playing state.
        viewModel.stopTts()
        updatePlayButton(R.drawable.ic_speaker_white)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loadData is launched so that the arguments are already in the view model
        // when loading starts.
        viewModel.handleData(arguments)

        lifecycleScope.launch {
            viewModel.loadData()
        }

        view.findViewById<MaterialButton>(R.id.image_view_next)?.setOnClickListener {
            // Stops speech before paging so the old text is not read over the new one.
            viewModel.stopTts()
            viewModel.onNextClicked()
        }
        view.findViewById<MaterialButton>(R.id.image_view_back)?.setOnClickListener {
            viewModel.stopTts()
            viewModel.onBackClicked()
        }
        // The listener is set before the switch is forced on, so the Arabic card's visibility
        // follows the switch. GONE also frees the card's space.
        view.findViewById<SwitchCompat>(R.id.switch_group_name)
            ?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    view.findViewById<MaterialCardView>(R.id.wrapper_ar).visibility = View.VISIBLE
                } else {
                    view.findViewById<MaterialCardView>(R.id.wrapper_ar).visibility = View.GONE
                }
            }
        view.findViewById<SwitchCompat>(R.id.switch_group_name)?.isChecked = true

        view.findViewById<MaterialButton>(R.id.image_view_play)?.setOnClickListener {
            viewModel.speakAllText()
        }
        // Only the English text is tappable; it is read aloud in US English.
        view.findViewById<TextView>(R.id.text_view_english)?.setOnClickListener {
            viewModel.speakText(
                view.findViewById<TextView>(R.id.text_view_english).text.toString(),
                TtsManager.Locale.EN_US
            )
        }
        view.findViewById<ImageView>(R.id.image_view_settings)?.setOnClickListener {
            runOnUiThreadSafe {
                // Read before stopTts so that it captures whether speech was running at the moment
                // of the tap.
                this@ListenDetailFragment.isTtsPlaying = viewModel.isTtsPlaying

                viewModel.stopTts()
                findNavController().navigateSafe(ListenDetailFragmentDirections.actionGlobalTtsSpeedDialog())
            }
        }
        // The speed dialog hands back its result under "tts_dialog" in this entry's saved state.
        // The observer is bound to the view lifecycle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
            "tts_dialog")?.observe(viewLifecycleOwner, BundleObserver(::handleTtsResult))

        viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
    }

    // Resumes speech with the new speed once the speed dialog has returned a result
    private fun handleTtsResult(bundle: Bundle) {
        if (isTtsPlaying) {
            // Resumes only through onTtsSpeedChanged, posted 500 ms later on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.ttsManager.onTtsSpeedChanged()
            }, 500)
        }
    }

    override fun updateData(listen: ListenCategory, name: String) {
        runOnUiThreadSafe {
            // Both scroll views go back to the top as the new texts are set, so each page starts
            // at the beginning of each language.
            view?.findViewById<TextView>(R.id.text_view_title)?.text = name
            view?.findViewById<ScrollView>(R.id.scroll_view_en)?.smoothScrollTo(0, 0)
            view?.findViewById<TextView>(R.id.text_view_english)?.text = listen.textEn
            view?.findViewById<ScrollView>(R.id.scroll_view_ar)?.smoothScrollTo(0, 0)
            view?.findViewById<TextView>(R.id.text_view_ar)?.text = listen.textAr
        }
    }

    override fun updatePlayButton(icon: Int) {
        runOnUiThreadSafe {
            view?.findViewById<MaterialButton>(R.id.image_view_play)?.let {
                it.setIconResource(icon)
            }
        }
    }
}
