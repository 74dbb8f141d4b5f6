/*
 * Shows one category's vocabulary words in a ViewPager, speaks the current word, toggles
 * favourites, shares a screenshot and loads a banner ad. onViewCreated wires the toolbar, ad,
 * pager and listeners, then hands the fragment arguments to viewModel.handleData. The view model
 * drives a countdown that onStart restarts and onStop stops; it reports ticks through
 * updateCountDownIndicator and ends with onCountDownFinished, which requests the data and attaches
 * the action buttons. Loaded words arrive in onDataLoaded. Page selection writes
 * viewModel.currentItem, and updateViewPager lets the view model move the pager.
 */
package com.vallaria.thearabic.ui.vocabulary.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.presentation.vocabulary.detail.VocabularyDetailView
import com.vallaria.thearabic.presentation.vocabulary.detail.VocabularyDetailViewModel
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.widget.RipplePulseLayout
import com.vallaria.thearabic.ui.vocabulary.detail.adapter.VocabularyViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment implements VocabularyDetailView and returns itself as viewState, so view-model
 * callbacks such as onDataLoaded and updateViewPager land on the methods below.
 */
@AndroidEntryPoint
class VocabularyDetailFragment :
    Hilt_VocabularyDetailFragment<VocabularyDetailView>(R.layout.fragment_vocabulary_detail), VocabularyDetailView {

    override val viewModel: VocabularyDetailViewModel by viewModels()

    override val viewState: VocabularyDetailView get() = this

    /**
     * Starts empty and is filled only by onDataLoaded; the fragment keeps it, and onDestroyView
     * detaches it from the pager.
     */
    private val adapter by lazy { VocabularyViewPagerAdapter(ArrayList()) }

    /**
     * Holds the pending pager move from updateViewPager so that a newer request can cancel an
     * older one.
     */
    private var updateJob: Job? = null

    /**
     * Snapshot of whether speech was playing when the speed dialog opened; handleTtsResult reads
     * it after the dialog returns.
     */
    private var isTtsPlaying: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner and always enabled, so system back
        // always goes through onBackPressed instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    // Resumes speech with the new speed once the speed dialog returns
    private fun handleTtsResult(bundle: Bundle) {
        // The bundle's contents are not read; only the snapshot decides. The restart is posted to
        // the main looper 500 ms later.
        if (isTtsPlaying) {
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.ttsManager.onTtsSpeedChanged()
            }, 500)
        }
    }

    /**
     * False when there are no items or the pager index is past the last one. For example, a count
     * of 3 with index 3 returns false.
     */
    private fun isOperationSafe(): Boolean {
        if (adapter.count <= 0 || view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem!! >= adapter.count) {
            return false
        }
        return true
    }

    /**
     * The click handlers below are attached here, after the countdown, not in onViewCreated. Each
     * later countdown finish reattaches them and calls prepareData again.
     */
    override fun onCountDownFinished() {
        view?.findViewById<TextView>(R.id.text_view_indicator)?.visibility = View.GONE
        lifecycleScope.launch {
            viewModel.prepareData()
        }

        view?.findViewById<LinearLayout>(R.id.wrapper_share)?.setOnClickListener {
            // The screenshot of the pager needs storage permission; without it, only a request is
            // made and nothing is shared on that click.
            if (checkStoragePermission()) {
                val cr = activity?.contentResolver ?: return@setOnClickListener
                viewModel.shareScreenShot(cr, view?.findViewById<ViewPager>(R.id.view_pager)!!)
            } else {
                requestStoragePermission()
            }
        }

        view?.findViewById<ImageView>(R.id.fab_tts)?.setOnClickListener {
            if (isOperationSafe()) {
                val vocabulary =
                    adapter.getItem(view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem!!)
                viewModel.ttsSpeak(vocabulary)
            }
        }

        view?.findViewById<LinearLayout>(R.id.wrapper_heart)?.setOnClickListener {
            if (isOperationSafe()) {
                val vocabulary =
                    adapter.getItem(view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem!!)
                // The adapter's item is flipped in place and the icon changes immediately. The
                // write to storage runs afterwards in a coroutine that the UI does not wait for.
                vocabulary.isFavourite = !vocabulary.isFavourite
                updateFavouriteIcon(vocabulary.isFavourite)
                lifecycleScope.launch {
                    viewModel.updateVocabulary(vocabulary)
                }
            }
        }

        view?.findViewById<AppCompatImageView>(R.id.image_view_previous)?.setOnClickListener {
            // The pager is not moved here; the arrows only tell the view model to change position.
            viewModel.decrementPosition(false)
        }
        view?.findViewById<AppCompatImageView>(R.id.image_view_next)?.setOnClickListener {
            viewModel.incrementPosition(false)
        }
    }

    private fun onBackPressed() {
        // Without a category id the method returns early. Because the enabled callback has
        // consumed the press, back then does nothing.
        val catId = viewModel.categoryId ?: return
        val action =
            VocabularyDetailFragmentDirections.actionToVocabularyDetailOnBack(catId)
        findNavController().navigateSafe(action)
    }

    /**
     * Runs on the UI thread. The adapter is refilled before the pager moves, so updateProgress
     * divides by the new count.
     */
    override fun onDataLoaded(list: List<Vocabulary>, title: String, currentItem: Int) {
        runOnUiThreadSafe {
            adapter.updateItems(list)
            view?.findViewById<ViewPager>(R.id.view_pager)?.setCurrentItem(
                currentItem, true
            )
            updateProgress(currentItem)
            view?.findViewById<View>(R.id.image_view_previous)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.image_view_next)?.visibility = View.VISIBLE
            view?.findViewById<Toolbar>(R.id.toolbar)?.title = title

            // An empty list skips the icon lookup; isOperationSafe then fails too, so nothing is
            // spoken.
            if (list.isNotEmpty()) {
                // The item is read from the pager's actual current index, which can differ from
                // the requested currentItem if the pager clamps it.
                updateFavouriteIcon(adapter.getItem(view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem!!).isFavourite)
            }
            if (isOperationSafe()) {
                val vocabulary =
                    adapter.getItem(view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem!!)
                viewModel.ttsSpeak(vocabulary)
            }
        }
    }

    private fun updateFavouriteIcon(isFavourite: Boolean) {
        view?.findViewById<ImageView>(R.id.image_view_heart)?.setImageResource(
            if (isFavourite) {
                R.drawable.ic_heart
            } else {
                R.drawable.ic_heart_vocabulary
            }
        )
    }

    /**
     * The pager index is zero-based. For example, index 0 with 12 items shows "1/12".
     */
    private fun updateProgress(currentItem: Int) {
        val progress: String = (currentItem + 1).toString() + "/" + adapter.count.toString()
        val textViewProgress = view?.findViewById<TextView>(R.id.text_view_progress)
        textViewProgress!!.text = progress
    }

    override fun onDestroyView() {
        // Undoes the observer added at the end of onViewCreated, and detaches the adapter before
        // the view goes.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)
        view?.findViewById<ViewPager>(R.id.view_pager)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Speech stops on every pause, including when the speed dialog is opened.
        viewModel.stopTts()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Each return to the started state reruns the countdown, so onCountDownFinished and
        // prepareData run again.
        viewModel.restartCountDown()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopCountDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_settings -> {
                    // The playing state is saved before stopping, because stopTts would otherwise
                    // leave nothing to resume after the dialog.
                    isTtsPlaying = viewModel.isTtsPlaying
                    viewModel.stopTts()

                    val action =
                        VocabularyDetailFragmentDirections.actionGlobalTtsSpeedDialog()
                    findNavController().navigateSafe(action)
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // The ad view may be missing from the layout. When it is present, the progress view stays
        // visible until the load succeeds or fails.
        val adView = view.findViewById<AdView?>(R.id.ad_view)
        if (adView != null) {
            view.findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.VISIBLE
            viewModel.loadAdView(adView, object : AdManager.AdLoadedListener() {

                override fun onAdFailedToLoad(error: String) {
                    super.onAdFailedToLoad(error)
                    view?.findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    view?.findViewById<AdView?>(R.id.ad_view)?.visibility = View.VISIBLE
                    view?.findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.GONE
                }
            })
        }

        view.findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        view.findViewById<ViewPager>(R.id.view_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Skips invalid pager states and also skips the index already stored in the
                    // view model, so re-selecting the same page does not speak again.
                    if (!isOperationSafe()) {
                        return
                    }

                    if (position == viewModel.currentItem) {
                        return
                    }

                    // Arrow drawables switch at the ends. For example, with 5 items, position 0
                    // disables previous and position 4 disables next.
                    view.findViewById<AppCompatImageView>(R.id.image_view_previous).setImageResource(
                        if (position == 0) {
                            R.drawable.ic_previous_disabled
                        } else {
                            R.drawable.ic_previous
                        }
                    )

                    view.findViewById<AppCompatImageView>(R.id.image_view_next).setImageResource(
                        if (position == adapter.count - 1) {
                            R.drawable.ic_next_disabled
                        } else {
                            R.drawable.ic_next
                        }
                    )

                    updateProgress(position)
                    // Storing the position here makes a later onPageSelected for the same index
                    // return early.
                    viewModel.currentItem = position

                    val vocabulary = adapter.getItem(position)
                    viewModel.ttsSpeak(adapter.getItem(position))
                    updateFavouriteIcon(vocabulary.isFavourite)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        // Called after the adapter and page listener are attached, so data loaded from the
        // arguments finds the pager ready.
        viewModel.handleData(arguments)

        view.findViewById<View>(R.id.wrapper_pairing_test)
            ?.findViewById<View?>(R.id.wrapper)?.setOnClickListener {
                val action = VocabularyDetailFragmentDirections.actionGlobalDailyQuizGraph()
                findNavController().navigateSafe(action)
            }

        // The speed dialog's result comes back under the "tts_dialog" key of this entry's saved
        // state. Observing with viewLifecycleOwner ties it to the view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("tts_dialog")
            ?.observe(viewLifecycleOwner, BundleObserver { bundle ->
                handleTtsResult(bundle)
            })

        // Paired with the removal in onDestroyView, so each view instance adds the observer
        // exactly once.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
    }

    override fun shareUri(uri: Uri) {
        try {
            // Sends the image URI as a JPEG stream, with the app name as subject and the
            // description plus a store link for this package as text.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            val shareBody = getString(R.string.description) + "\n https://play.google.com/store/apps/details?id=" + contentActivity?.packageName
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.intent_cannot_resolve, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Takes a string resource id; the String overload below takes ready text. Both post the toast
     * on the UI thread.
     */
    override fun showError(error: Int) {
        runOnUiThreadSafe {
            Toast.makeText(contentActivity, error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showError(error: String) {
        runOnUiThreadSafe {
            Toast.makeText(contentActivity, error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun updateCountDownIndicator(seconds: Long) {
        runOnUiThreadSafe {
            // The indicator is shown again on every tick and hidden by onCountDownFinished.
            view?.findViewById<TextView>(R.id.text_view_indicator)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.text_view_indicator)?.text = seconds.toString()
        }
    }

    override fun updatePlayButton(isPlaying: Boolean) {
        runOnUiThreadSafe {
            // The ripple animation and the button image both follow isPlaying: pause while
            // playing, speaker otherwise.
            if (isPlaying) {
                view?.findViewById<RipplePulseLayout>(R.id.ripple_pulse_layout)?.startRippleAnimation()
            } else {
                view?.findViewById<RipplePulseLayout>(R.id.ripple_pulse_layout)?.stopRippleAnimation()
            }
            view?.findViewById<ImageView>(R.id.fab_tts)?.setImageResource(
                if (isPlaying) {
                    R.drawable.shape_pause
                } else {
                    R.drawable.shape_speaker
                }
            )
        }
    }

    override fun updateViewPager(currentItem: Int, withDelay: Boolean) {
        // A new request cancels any pending move, so if two delayed calls come within 3 seconds,
        // only the second one moves the pager.
        updateJob?.cancel()
        updateJob = null
        updateJob = launch {
            if (withDelay) {
                // Waits 3000 ms only when withDelay is true; otherwise the pager moves as soon as
                // the coroutine runs.
                delay(3000)
            }
            view?.findViewById<ViewPager>(R.id.view_pager)?.setCurrentItem(
                currentItem,
                true
            )
        }
    }

}
