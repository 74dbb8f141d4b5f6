/*
 * Runs the home screen: a list of learning sections, a lives counter, settings and daily-reward
 * buttons, and a banner ad. Item clicks go to the view model, which answers through LiveData. It
 * can ask for a review dialog before navigating, toggle an ad progress dialog, or name the next
 * screen. Dialogs report back through the saved state of the current back-stack entry under the
 * keys "review", "exit" and "claim_reward". The fields onReviewDialogClosed and
 * showExitOnBackPressed carry state between these callbacks and the back-press handler.
 */
package com.vallaria.thearabic.ui.dashboard

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.ui.AppActivity
import com.vallaria.thearabic.ui._core.BundleObserver
import com.vallaria.thearabic.ui._core.adapter.OnItemClickListener
import com.vallaria.thearabic.ui._core.extensions.dpToPx
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.extensions.showToast
import com.vallaria.thearabic.ui.dashboard.adapter.NavigationAdapter
import com.vallaria.thearabic.ui.dashboard.model.NavigationItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(R.layout.fragment_main) {

    /**
     * Fragment-scoped view model that supplies lives, reviewDialog, adProgressBar and nextScreen,
     * and receives clicks and lifecycle events.
     */
    private val viewModel: DashboardViewModel by viewModels()

    /**
     * Deferred navigation that runs only when the review dialog reports it was closed. It is reset
     * to a no-op after every "review" result, so a later result cannot repeat an old navigation.
     */
    private var onReviewDialogClosed: () -> Unit = {}
    /**
     * Two-step exit state. When true, back opens the exit dialog. When false, set by the exit
     * dialog's "show_toast" result, the next back press finishes the activity.
     */
    private var showExitOnBackPressed = true

    /**
     * The adapter is created with the fragment, not the view, so it outlives view recreation. It
     * lists every NavigationItem in declaration order. A click re-arms the exit dialog and lets
     * the view model decide what happens next.
     */
    private val adapter = NavigationAdapter(object : OnItemClickListener<NavigationItem> {
        override fun onItemClick(item: NavigationItem, position: Int) {
            showExitOnBackPressed = true
            viewModel.onNavigationItemClicked(requireActivity(), item)
        }
    }, NavigationItem.values().toList(), false)

    /**
     * The when covers every enum constant, so a new NavigationItem will not compile until it is
     * mapped to a graph action.
     */
    private fun goToNextScreen(item: NavigationItem) {
        val navDirections = when (item) {
            NavigationItem.CONVERSATION -> DashboardFragmentDirections.actionGlobalConversationGraph()
            NavigationItem.GAME -> DashboardFragmentDirections.actionGlobalGameGraph()
            NavigationItem.LISTEN -> DashboardFragmentDirections.actionGlobalListenGraph()
            NavigationItem.QUIZ_CHALLENGE -> DashboardFragmentDirections.actionGlobalQuizGraph()
            NavigationItem.READING -> DashboardFragmentDirections.actionGlobalReadingGraph()
            NavigationItem.TRANSLATOR -> DashboardFragmentDirections.actionGlobalTranslatorGraph()
            NavigationItem.VERBS -> DashboardFragmentDirections.actionGlobalVerbGraph()
            NavigationItem.VOCABULARY -> DashboardFragmentDirections.actionGlobalVocabularyGraph()
        }
        findNavController().navigateSafe(navDirections)
    }

    /**
     * Pops only when the top destination is the ad progress dialog, so a call while the dialog is
     * absent leaves the back stack unchanged.
     */
    private fun hideAdProgressBar() {
        val navController = findNavController()
        launch {
            if (navController.currentDestination?.id == R.id.ad_progress_bar_dialog_fragment) {
                navController.popBackStack()
            }
        }
    }

    private fun loadAdView() {
        // Does nothing for layouts without an ad view. The progress indicator stays visible until
        // the load either succeeds or fails.
        if (requireView().findViewById<AdView?>(R.id.ad_view) != null) {
            requireView().findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.VISIBLE
            viewModel.loadAdView(requireView().findViewById(R.id.ad_view), object : AdManager.AdLoadedListener() {
                override fun onAdFailedToLoad(error: String) {
                    super.onAdFailedToLoad(error)
                    // Uses the nullable view because the callback can arrive after the view is
                    // destroyed, in which case nothing changes.
                    this@DashboardFragment.view?.findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The ad view is revealed only on success; a failure just hides the progress
                    // indicator.
                    this@DashboardFragment.view?.findViewById<ViewGroup?>(R.id.ad_view)?.visibility = View.VISIBLE
                    this@DashboardFragment.view?.findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.GONE
                }
            })
        }
    }

    private fun observeLivesNumber() {
        viewModel.lives.observe(viewLifecycleOwner) { livesCount -> setLivesCount(livesCount) }
    }

    private fun observeNavControllerData() {
        // When called from onViewCreated, this is this fragment's own entry, which is where
        // dialogs write their results. If there is no entry, no results are observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Bundle>("review").observe(viewLifecycleOwner, BundleObserver { bundle ->
                if (bundle.getBoolean("closed")) {
                    // For example, after a click on VERBS that required a review, closing the
                    // review dialog now navigates to the verb graph.
                    onReviewDialogClosed()
                }
                onReviewDialogClosed = {}
            })
            it.getLiveData<Bundle>("exit").observe(viewLifecycleOwner, BundleObserver { bundle ->
                if (bundle.getBoolean("show_toast")) {
                    // Arms the second back press to finish the activity, as handled in
                    // onBackPressed.
                    showExitOnBackPressed = false
                    showToast(R.string.press_back_again_to_exit)
                } else if (bundle.containsKey("on_item_clicked")) {
                    val itemId = bundle.getInt("on_item_clicked")
                    // Matches by title resource id. An unknown id matches no item and does
                    // nothing.
                    adapter.items.firstOrNull { it.title == itemId }?.let {
                        viewModel.moveToNextScreen(it)
                    }
                }
            })

            it.getLiveData<Bundle>("claim_reward").observe(viewLifecycleOwner, BundleObserver { bundle ->
                val livesEarned = bundle.getInt("lives_earned")
                showRewardClaimedAnimation(livesEarned)
            })
        }
    }

    private fun onBackPressed() {
        if (showExitOnBackPressed) {
            showExitDialog()
        } else {
            // Restores the default so the dialog appears again if the activity survives finish.
            showExitOnBackPressed = true
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to the fragment's lifecycle and enabled from the start, so it replaces the default
        // back behaviour while the fragment is started. It is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Applied before inflation so the window background matches the dashboard.
        activity?.window?.setBackgroundDrawableResource(R.drawable.window_background)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field; detaching it unregisters the old RecyclerView. That
        // also keeps setHasStableIds legal when the view is created again.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_navigation)?.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clears an ad progress dialog left on top when returning to this screen.
        hideAdProgressBar()
    }

    override fun onStop() {
        // Also clears it when leaving, so it is not restored later over another screen.
        hideAdProgressBar()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadAdView()

        // This must run while the adapter has no observers, that is, before it is attached below;
        // otherwise RecyclerView throws.
        adapter.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_navigation).apply {
            adapter = this@DashboardFragment.adapter
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views without rebinding.
            setItemViewCacheSize(20)
        }

        //Settings
        requireView().findViewById<AppCompatImageView>(R.id.iv_settings)?.setOnClickListener {
            findNavController().navigateSafe(DashboardFragmentDirections.actionToSettings())
        }

        //Daily Reward
        requireView().findViewById<AppCompatImageView>(R.id.iv_daily_reward)?.setOnClickListener {
            showDailyRewardDialog()
        }

        //Lives
        requireView().findViewById<LinearLayoutCompat>(R.id.toolbar_lives)?.setOnClickListener {
            findNavController().navigateSafe(DashboardFragmentDirections.actionGlobalLivesFragment(true))
        }

        viewModel.preloadAd(requireActivity())

        // A null value means no item is pending, so only the start-up rate dialog may appear. An
        // item means the review dialog is shown first and navigation waits for its "closed"
        // result.
        viewModel.reviewDialog.observe(viewLifecycleOwner) { item ->
            if (item == null) {
                showReviewDialogOnStart()
            } else {
                onReviewDialogClosed = { goToNextScreen(item) }
                showReviewDialog()
            }
        }

        viewModel.adProgressBar.observe(viewLifecycleOwner) { show ->
            if (show) {
                showAdProgressBar()
            } else {
                hideAdProgressBar()
            }
        }

        viewModel.nextScreen.observe(viewLifecycleOwner) { item ->
            goToNextScreen(item)
        }

        // Must run after the observers above so dialog results are received through
        // viewLifecycleOwner.
        observeNavControllerData()

        // Checked on each view creation, so returning to the dashboard may show the dialog again
        // if the view model still says so.
        if (viewModel.isNeedToShowDailyRewardDialog()) {
            showDailyRewardDialog()
        }

        observeLivesNumber()
    }

    private fun setLivesCount(livesCount: Int) {
        // The plural form follows the count, for example "1" with the singular word and "5" with
        // the plural.
        requireView().findViewById<AppCompatTextView>(R.id.text_view_toolbar_count_of_lives)?.text = livesCount.toString()
        requireView().findViewById<AppCompatTextView>(R.id.text_view_toolbar_lives)?.text = resources.getQuantityString(R.plurals.plurals_lives, livesCount)
    }

    private fun showAdProgressBar() {
        findNavController().navigateSafe(DashboardFragmentDirections.actionGlobalAdProgressBarDialog())
    }

    private fun showDailyRewardDialog() {
        findNavController().navigateSafe(DashboardFragmentDirections.actionToDailyRewardDialog())
    }

    private fun showExitDialog() {
        findNavController().navigateSafe(DashboardFragmentDirections.actionToExitDialog())
    }

    private fun showReviewDialog() {
        findNavController().navigateSafe(DashboardFragmentDirections.actionGlobalReviewDialog())
        (activity as? AppActivity)?.showRateDialog = false
    }

    private fun showReviewDialogOnStart() {
        if ((activity as? AppActivity)?.showRateDialog == true) {
            showReviewDialog()
        }
    }

    private fun showRewardClaimedAnimation(livesEarned: Int) {
        // For example, 3 lives earned shows "+3".
        val value = "+$livesEarned"
        requireView().findViewById<AppCompatTextView>(R.id.tv_claimed_lives)?.text = value
        val animationDuration = 1000L
        // Translation is the animated fraction times -78 dp. At fraction 0.5 the banner sits 39 dp
        // above its rest position, and at 1 it is fully raised.
        val translationDp = -78
        val showInterpolator = AccelerateDecelerateInterpolator()
        val showAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animator ->
                val translation = animator.animatedValue as Float
                // Looks up the view on every frame, so frames after the view is destroyed change
                // nothing.
                view?.findViewById<LinearLayoutCompat?>(R.id.ll_daily_reward_claimed)?.translationY = translation * translationDp.dpToPx()
            }
            duration = animationDuration
            interpolator = showInterpolator
        }

        val hideInterpolator = AccelerateDecelerateInterpolator()
        // Runs the same path in reverse, from -78 dp back to 0.
        val hideAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { animator ->
                val translation = animator.animatedValue as Float
                view?.findViewById<LinearLayoutCompat?>(R.id.ll_daily_reward_claimed)?.translationY = translation * translationDp.dpToPx()
            }
            duration = animationDuration
            interpolator = hideInterpolator
        }

        showAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Keep the claimed lives visible for a while before sliding them back
                lifecycleScope.launchWhenStarted {
                    delay(2000)
                    hideAnimator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Only the show animation is started here; the hide animation is chained from its end
        // listener.
        showAnimator.start()

    }
}
