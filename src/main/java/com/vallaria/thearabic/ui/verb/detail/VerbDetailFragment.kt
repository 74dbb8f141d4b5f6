/*
 * Shows a list of verbs one per page in a ViewPager, with text-to-speech, favourites, screenshot
 * sharing, a banner ad and a start-up countdown. The fragment is its own VerbDetailView:
 * onViewCreated attaches the adapter and hands the arguments to the view model, and the view model
 * answers through updateList, updateCountDownIndicator, updateViewPager, updatePlayButton,
 * shareUri and showError. onStart restarts the countdown and onStop stops it. When
 * onCountDownFinished runs, it hides the indicator, prepares the data and wires the share, speak,
 * favourite, arrow and page-change handlers. Before the speed dialog opens, the TTS state is saved
 * so the result handler can tell the manager to resume.
 */
package com.vallaria.thearabic.ui.verb.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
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
import com.vallaria.thearabic.entity.Verb
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.presentation.verb.detail.VerbDetailView
import com.vallaria.thearabic.presentation.verb.detail.VerbDetailViewModel
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui.verb.detail.adapter.VerbViewPagerAdapter
import kotlinx.coroutines.launch

class VerbDetailFragment : Hilt_VerbDetailFragment<VerbDetailView>(
    R.layout.fragment_verb_detail
), VerbDetailView {

    /**
     * Created in onViewCreated and null before that, so every read goes through a safe call and
     * treats a missing adapter as having a count of 0.
     */
    private var adapter: VerbViewPagerAdapter? = null

    override val viewState: VerbDetailView = this
    override val viewModel: VerbDetailViewModel by viewModels()

    /**
     * Snapshot of whether speech was playing when the settings dialog was opened; only
     * handleTtsResult reads it.
     */
    private var isTtsPlaying = false

    /**
     * Kept so the previous listener can be removed before a new one is added, because
     * onCountDownFinished can run again after each onStart; stacked listeners would each speak the
     * verb.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * True only when the adapter has items and the pager index is below the count; for example, a
     * count of 3 with currentItem 3 gives false.
     */
    private fun isOperationSafe(): Boolean {
        return (adapter?.count ?: 0) > 0 && requireView().findViewById<ViewPager>(R.id.view_pager).currentItem < (adapter?.count ?: 0)
    }

    /**
     * The bundle's contents are ignored and only the saved flag matters; the 500 ms delay on the
     * main looper runs the speed-change call after the dialog result has been delivered.
     */
    private fun handleTtsResult(result: Bundle) {
        // If TTS was playing before the speed dialog, notify the manager after a short delay
        if (isTtsPlaying) {
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.ttsManager.onTtsSpeedChanged()
            }, 500)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner and always enabled, so system back is
        // routed to onBackPressed instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackPressed()
            })
    }

    override fun onCountDownFinished() {
        requireView().findViewById<TextView>(R.id.text_view_indicator)?.visibility = View.GONE

        // Launched in the fragment's lifecycleScope, so the coroutine is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch { viewModel.prepareData() }
        requireView().findViewById<View>(R.id.wrapper_share)?.setOnClickListener {
            if (checkStoragePermission()) {
                // If the fragment is detached there is no resolver, and the click does nothing.
                val contentResolver = activity?.contentResolver ?: return@setOnClickListener
                val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
                viewModel.shareScreenShot(contentResolver, viewPager)
            } else requestStoragePermission()
        }
        requireView().findViewById<ImageView>(R.id.fab_tts)?.setOnClickListener {
            // Taps are ignored while the pager has no verbs.
            if ((adapter?.count ?: 0) > 0) {
                runOnUiThreadSafe {
                    adapter?.let { pagerAdapter ->
                        requireView().findViewById<ViewPager>(R.id.view_pager).currentItem.let { position ->
                            val verb = pagerAdapter.getItem(position)
                            verb?.let { viewModel.ttsSpeak(it) }
                        }
                    }
                }
            }
        }

        // Removes the listener from an earlier countdown round before registering the new one.
        pageChangeListener?.let {
            requireView().findViewById<ViewPager>(R.id.view_pager)?.removeOnPageChangeListener(it)
        }
        val listener = object :
            ViewPager.OnPageChangeListener {
            // Saves the position in the view model, speaks the verb and refreshes the heart,
            // arrows and counter; with 5 items, position 4 disables next and position 0 disables
            // previous.
            override fun onPageSelected(position: Int) {
                val adapter = adapter ?: return
                val verb = adapter.getItem(position)
                viewModel.currentItem = position
                viewModel.ttsSpeak(verb)
                updateFavouriteIcon(verb.isFavourite)
                requireView().findViewById<AppCompatImageView>(R.id.image_view_previous)
                    .setImageResource(if (position == 0) R.drawable.ic_previous_disabled else R.drawable.ic_previous)
                requireView().findViewById<AppCompatImageView>(R.id.image_view_next)
                    .setImageResource(if (position == adapter.count - 1) R.drawable.ic_next_disabled else R.drawable.ic_next)
                updateProgress(position)
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageScrollStateChanged(p0: Int) {}
        }
        pageChangeListener = listener
        requireView().findViewById<ViewPager>(R.id.view_pager)?.addOnPageChangeListener(listener)

        requireView().findViewById<View>(R.id.wrapper_heart)?.setOnClickListener {
            if ((adapter?.count ?: 0) > 0) {
                val currentPosition =
                    requireView().findViewById<ViewPager>(R.id.view_pager).currentItem
                val verb = adapter?.getItem(currentPosition)
                // A null verb counts as not favourite, so the toggle yields true.
                val isFavourite = !(verb?.isFavourite ?: false)

                // The flag is changed on the adapter's Verb object first, so the icon and later
                // page selections agree before the database update in updateVerb finishes.
                verb?.isFavourite = isFavourite
                updateFavouriteIcon(isFavourite)
                verb?.let { lifecycleScope.launch { viewModel.updateVerb(it) } }
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.image_view_previous)
            ?.setOnClickListener { viewModel.decrementPosition(false) }
        requireView().findViewById<AppCompatImageView>(R.id.image_view_next)
            ?.setOnClickListener { viewModel.incrementPosition(false) }
    }

    override fun onDestroyView() {
        // Remove the lifecycle observer
        viewLifecycleOwner.lifecycle.removeObserver(viewModel.ttsManager.lifecycleObserver)

        // Detached before super, while requireView still returns the view.
        requireView().findViewById<ViewPager>(R.id.view_pager)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stop TTS when the fragment is paused
        viewModel.stopTts()
    }

    override fun onStart() {
        super.onStart()
        // Each return to the screen starts the countdown again, so onCountDownFinished and its
        // wiring run once per start.
        viewModel.restartCountDown()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopCountDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.action_favourite -> {
                    findNavController().navigateSafe(
                        VerbDetailFragmentDirections.actionToVerbFavouritesFragment()
                    )
                    true
                }
                R.id.action_settings -> {
                    // Read before stopTts, so the value reflects playback before it was stopped.
                    isTtsPlaying = viewModel.isTtsPlaying
                    viewModel.stopTts()
                    findNavController().navigateSafe(
                        VerbDetailFragmentDirections.actionGlobalTtsSpeedDialog()
                    )
                    true
                }
                else -> false
            }
        }

        requireView().findViewById<Toolbar>(R.id.toolbar)
            ?.setNavigationOnClickListener { onBackPressed() }

        // The progress view stays visible until either callback fires; both callbacks use the
        // nullable view because the result may arrive after the view is destroyed.
        val adView = requireView().findViewById<AdView>(R.id.ad_view)
        if (requireView().findViewById<AdView>(
                R.id.ad_view
            ) != null
        ) {
            requireView().findViewById<View>(R.id.ad_progress_dialog)?.visibility = View.VISIBLE
            viewModel.loadAdView(
                adView,
                object : AdManager.AdLoadedListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        view?.findViewById<AdView>(R.id.ad_view)?.visibility = View.VISIBLE
                        view?.findViewById<View>(R.id.ad_progress_dialog)?.visibility =
                            View.GONE
                    }

                    override fun onAdFailedToLoad(error: String) {
                        super.onAdFailedToLoad(error)
                        view?.findViewById<View>(R.id.ad_progress_dialog)?.visibility =
                            View.GONE
                    }
                }
            )
        }

        // A fresh adapter per view, attached before handleData so that updateList has somewhere to
        // put the items.
        adapter = VerbViewPagerAdapter()
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        viewModel.handleData(arguments)

        // Observe TTS speed changes
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle>("tts_dialog")
            ?.observe(viewLifecycleOwner, BundleObserver(this::handleTtsResult))

        // Bind the TTS manager to the view lifecycle
        viewLifecycleOwner.lifecycle.addObserver(viewModel.ttsManager.lifecycleObserver)
    }

    /**
     * Sends a JPEG with the app description and a store link built from the package name; if no
     * app can take the chooser intent, a toast is shown instead.
     */
    override fun shareUri(uri: Uri) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                val text =
                    getString(R.string.description) + "\n https://play.google.com/store/apps/details?id=" + contentActivity?.packageName
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, text)
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.intent_cannot_resolve, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posted through runOnUiThreadSafe, so it can be called from background work; the Int overload
     * below takes a string resource id.
     */
    override fun showError(error: String) {
        runOnUiThreadSafe {
            Toast.makeText(contentActivity, error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun updateCountDownIndicator(value: Long) {
        // Shown on every tick because onCountDownFinished hides it, and a restarted countdown must
        // bring it back.
        requireView().findViewById<TextView>(R.id.text_view_indicator)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_view_indicator)?.let {
            it.text = value.toString()
        }
    }

    /**
     * Refreshes the pages, counter, arrows, title and heart for the current index, then speaks the
     * current verb, but only when isOperationSafe confirms the index is valid.
     */
    override fun updateList(list: List<Verb>, title: String) {
        adapter?.updateItems(list)
        updateProgress(requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)
        requireView().findViewById<AppCompatImageView>(R.id.image_view_previous)?.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.image_view_next)?.visibility =
            View.VISIBLE
        requireView().findViewById<Toolbar>(R.id.toolbar)?.title = title
        if ((adapter?.count ?: 0) > 0) {
            updateFavouriteIcon(adapter?.getItem(requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)?.isFavourite ?: false)
        }
        if (isOperationSafe()) {
            adapter?.let { pagerAdapter ->
                requireView().findViewById<ViewPager>(R.id.view_pager).currentItem.let {position ->
                    val verb = pagerAdapter.getItem(position)
                    verb?.let { viewModel.ttsSpeak(it) }
                }
            }
        }
    }

    override fun updatePlayButton(isPlaying: Boolean) {
        // Shows the pause shape while speaking and the speaker shape otherwise.
        runOnUiThreadSafe {
            requireView().findViewById<ImageView>(R.id.fab_tts)?.setImageResource(
                if (isPlaying) R.drawable.shape_pause
                else R.drawable.shape_speaker
            )
        }
    }

    override fun updateViewPager(position: Int) {
        // The page change is animated and, once the page changes, goes through the onPageSelected
        // handler above.
        requireView().findViewById<ViewPager>(R.id.view_pager)?.setCurrentItem(position, true)
    }

    private fun updateFavouriteIcon(isFavourite: Boolean) {
        requireView().findViewById<ImageView>(R.id.image_view_heart)
            ?.setImageResource(if (isFavourite) R.drawable.ic_heart else R.drawable.ic_heart_vocabulary)
    }

    override fun showError(error: Int) {
        runOnUiThreadSafe {
            Toast.makeText(contentActivity, error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateProgress(position: Int) {
        val adapter = adapter ?: return
        // One-based for display: position 0 of 12 items shows "1/12".
        val progressText = "${position + 1}/${adapter.count}"
        requireView().findViewById<TextView>(R.id.text_view_progress)?.text = progressText
    }

    private fun onBackPressed() {
        val navController = findNavController()
        // With no category id the back press is consumed and nothing happens, because the callback
        // stays enabled.
        val id = viewModel.getCategoryId() ?: return
        navController.navigateSafe(
            VerbDetailFragmentDirections.actionToVerbDetailOnBack(id)
        )
    }
}
