/*
 * Drives the pairing test screen, serving as its own PairingTestView for the view model.
 * onViewCreated passes the category arguments, wires one listener to both button groups and starts
 * loadTest. onDataLoaded then fills the groups and lives, and every pair chosen across the groups
 * goes to onOptionsSelected. The answer callbacks mark buttons, take lives and clear selections.
 * The two result dialogs run as child fragments and report back through onActivityResult.
 */
package com.vallaria.thearabic.ui.pairing_test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.R
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.presentation.pairing_test.PairingTestView
import com.vallaria.thearabic.presentation.pairing_test.PairingTestViewModel
import com.vallaria.thearabic.ui._core.widget.FlatPairingGroup
import com.vallaria.thearabic.ui._core.widget.OnOptionSelectedListener
import com.vallaria.thearabic.ui._core.widget.PairingButton
import com.vallaria.thearabic.ui._core.widget.QuizLives
import com.vallaria.thearabic.ui.pairing_test.dialog.TestCompletedDialogFragment
import com.vallaria.thearabic.ui.pairing_test.dialog.TestFailedDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Pairs five English words with their Arabic translations; three wrong pairs fail the test.
 */
@AndroidEntryPoint
class PairingTestFragment : Hilt_PairingTestFragment<PairingTestView>(R.layout.fragment_pairing_test),
    PairingTestView {

    companion object {
        /**
         * Request codes the result dialogs report with; onActivityResult ignores all others.
         */
        const val RC_TEST_COMPLETED = 111
        const val RC_TEST_FAILED = 222
        const val LIVES = 3
    }

    override val viewModel: PairingTestViewModel by viewModels()
    override val viewState: PairingTestView
        get() = this

    /**
     * Looked up on every access and null without a view, so calls made before onViewCreated or
     * after the view is gone do nothing.
     */
    private val groupEn get() = view?.findViewById<FlatPairingGroup>(R.id.group_en)
    private val groupAr get() = view?.findViewById<FlatPairingGroup>(R.id.group_ar)

    /**
     * Once an option is selected in both groups, the pair goes to the view model.
     */
    private val optionSelectedListener = object : OnOptionSelectedListener {
        // Fires for a selection in either group and returns early while the other group has none;
        // each side of the pair is sent as (button id, button text).
        override fun onOptionSelected(option: PairingButton) {
            val en = groupEn?.currentSelectedView ?: return
            val ar = groupAr?.currentSelectedView ?: return
            viewModel.onOptionsSelected(en.id to en.text.toString(), ar.id to ar.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { findNavController().navigateUp() }

        // DailyQuizFragment sends an empty id for a day without one; null lets the view model pick
        // the first uncompleted day.
        viewModel.categoryId = arguments?.getString("category_id")?.takeIf { it.isNotEmpty() }
        // getLong gives 0 for a missing key, so the elvis only covers a missing arguments bundle.
        viewModel.categoryIdLong = arguments?.getLong("category_id_long") ?: 0
        groupEn?.onOptionSelectedListener = optionSelectedListener
        groupAr?.onOptionSelectedListener = optionSelectedListener
        // The load is tied to the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed rather than when its view is.
        lifecycleScope.launch { viewModel.loadTest() }

        // Only layouts with an ad view load an ad; the progress view stays visible until the
        // listener reports, and the ad view is shown only on success.
        if (view.findViewById<AdView?>(R.id.ad_view) != null) {
            view.findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.VISIBLE
            viewModel.loadAdView(view.findViewById(R.id.ad_view), object : AdManager.AdLoadedListener() {
                override fun onAdFailedToLoad(error: String) {
                    super.onAdFailedToLoad(error)
                    view.findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    view.findViewById<View?>(R.id.ad_view)?.visibility = View.VISIBLE
                    view.findViewById<View?>(R.id.ad_progress_dialog)?.visibility = View.GONE
                }
            })
        }
    }

    override fun onDataLoaded(valuesEn: List<String>, valuesAr: List<String>) {
        // The groups collect their buttons in the first layout pass, so the texts wait for it.
        runOnUiThreadSafe { view?.doOnLayout {
            // Each side is shuffled on its own, so a word and its translation need not share a
            // row.
            groupEn?.updateOptionsText(valuesEn.shuffled())
            groupAr?.updateOptionsText(valuesAr.shuffled())
            view?.findViewById<QuizLives>(R.id.quiz_lives)?.apply {
                // Each data load resets the widget to LIVES out of LIVES.
                totalCount = LIVES
                livesCount = LIVES
            }
        } }
    }

    override fun onCorrectAnswered(engTextViewId: Int, arTextViewId: Int) {
        groupEn?.selectAnswered(engTextViewId, true)
        groupAr?.selectAnswered(arTextViewId, true)
    }

    override fun onWrongAnswered(engTextViewId: Int, arTextViewId: Int) {
        groupEn?.selectAnswered(engTextViewId, false)
        groupAr?.selectAnswered(arTextViewId, false)
        // One life is taken per wrong pair: with LIVES 3, the third wrong pair brings livesCount
        // from 1 to 0.
        view?.findViewById<QuizLives>(R.id.quiz_lives)?.apply { livesCount -= 1 }
    }

    /**
     * Clears the selection and the wrong marks; correctly paired buttons stay answered.
     */
    override fun clearResultSelection() {
        listOfNotNull(groupEn, groupAr).forEach { group ->
            group.clearSelection()
            group.referencedIds.forEach { view?.findViewById<PairingButton>(it)?.isWrongAnswered = false }
        }
    }

    /**
     * The dialogs answer through parentFragment.onActivityResult, so they go on the child manager.
     */
    override fun showTestCompletedDialog() {
        runOnUiThreadSafe {
            // isCancelable false stops back press and outside taps from dismissing it without an
            // answer.
            TestCompletedDialogFragment().apply { isCancelable = false }
                .show(childFragmentManager, "test_completed_dialog")
        }
    }

    override fun showTestFailedDialog() {
        runOnUiThreadSafe {
            TestFailedDialogFragment().apply { isCancelable = false }
                .show(childFragmentManager, "test_failed_dialog")
        }
    }

    /**
     * Next on the completed dialog loads the next day, next on the failed one replays the test,
     * and cancel on either leaves the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_TEST_COMPLETED && requestCode != RC_TEST_FAILED) return
        when {
            // Checked first, so a cancel from either dialog leaves the screen. Any other result
            // code, not just RESULT_OK, falls through to the request-code branches: for example,
            // 111 with RESULT_OK launches navigateToNext.
            resultCode == Activity.RESULT_CANCELED -> findNavController().navigateUp()
            requestCode == RC_TEST_COMPLETED -> lifecycleScope.launch { viewModel.navigateToNext() }
            else -> viewModel.retest()
        }
    }
}
