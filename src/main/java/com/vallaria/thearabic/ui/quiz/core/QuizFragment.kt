/*
 * Base screen for quizzes that wires a toolbar with lives, back navigation and a banner ad to a
 * QuizViewModel subclass. System back presses and the toolbar's navigation icon both end in
 * onBackPressed, so one override changes both. onViewCreated runs setListeners, addObservers and
 * loadData in that order, and an override that skips super drops the toolbar clicks, the lives
 * observer or the ad. Each lives value from the observer goes to updateLives, which reads and
 * resets the view model's animateLives flag.
 */
package com.vallaria.thearabic.ui.quiz.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.MainGraphDirections
import com.vallaria.thearabic.R
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.ui._core.extensions.launch
import com.vallaria.thearabic.ui._core.extensions.navigateSafe
import com.vallaria.thearabic.ui._core.fragment.ViewModelFragment
import com.vallaria.thearabic.ui._core.widget.ToolbarWithLives

abstract class QuizFragment(layoutResId: Int) : ViewModelFragment(layoutResId) {

    abstract val viewModel: QuizViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackPressed()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners(view)
        addObservers()
        loadData()
    }

    protected open fun setListeners(view: View) {
        view.findViewById<ToolbarWithLives>(R.id.toolbar).run {
            setNavigationOnClickListener { onBackPressed() }
            setSettingsOnClickListener {
                findNavController().navigateSafe(R.id.quiz_settings_dialog)
            }
            setLivesOnClickListener {
                findNavController().navigateSafe(MainGraphDirections.actionGlobalLivesFragment(false))
            }
        }
    }

    protected open fun addObservers() {
        launch {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed.
            viewModel.lives.observe(viewLifecycleOwner) { lives -> updateLives(lives) }
        }
    }

    protected open fun loadData() {
        loadAdView()
    }

    protected open fun onBackPressed() {
        findNavController().navigateUp()
    }

    protected open fun loadAdView() {
            // Layouts without an adView skip ad loading entirely; view is null if this runs after
            // the view is gone.
            val adView: AdView? = view?.findViewById<AdView?>(R.id.adView)
            val adProgressDialog: View? = view?.findViewById(R.id.adProgressDialog)
            if (adView != null) {
                // The spinner hides on both success and failure, but the ad is only made visible
                // on success, so a failed ad stays hidden.
                adProgressDialog?.visibility = View.VISIBLE
                viewModel.loadAdView(adView, object : AdManager.AdLoadedListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adView.visibility = View.VISIBLE
                        adProgressDialog?.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(error: String) {
                        super.onAdFailedToLoad(error)
                        adProgressDialog?.visibility = View.GONE
                    }
                })
            }
        }

    /**
     * When animateLives is false, the first count is set directly and the flag flips back; for
     * example, with the flag cleared, 3 lives appear instantly and a later drop to 2 animates.
     */
    protected open fun updateLives(livesCount: Int) {
        launch {
            val toolbar = view?.findViewById<ToolbarWithLives>(R.id.toolbar)
            if (viewModel.animateLives) toolbar?.animateLives(livesCount)
            else {
                /* Skip the animation this once and
                 * animate later changes again.*/
                viewModel.animateLives = true
                toolbar?.setLivesCount(livesCount)
            }
        }
    }
}
