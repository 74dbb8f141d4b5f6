/*
 * Runs a matching quiz that pairs English and Arabic words from one category's vocabulary.
 * loadTest fills the shared test list and sends both word columns to the view. onOptionsSelected
 * checks each chosen pair against that list while counting correct answers and lives.
 * navigateToNext clears the category before reloading, and retest replays the current list.
 */
package com.vallaria.thearabic.presentation.pairing_test

import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.entity.Vocabulary
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.interactor.PairingTestInteractor
import com.vallaria.thearabic.model.data.storage.Prefs
import com.vallaria.thearabic.presentation.core.BaseViewModel

class PairingTestViewModel(
    private val pairingTestInteractor: PairingTestInteractor,
    private val googleAdManager: GoogleAdManager,
    private val prefs: Prefs
) : BaseViewModel<PairingTestView>() {

    private val test = mutableListOf<Vocabulary>()
    var categoryId: String? = null
    var categoryIdLong: Long = 0

    private var correctAnswered = 0
    /**
     * Wrong pairs allowed before failure; reaching 0 shows the failed dialog.
     */
    private var life = 3

    fun loadAdView(adView: AdView, listener: AdManager.AdLoadedListener) {
        googleAdManager.loadAdView(adView, listener)
    }

    suspend fun loadTest() {
        viewState?.showProgressBar()
        val result =
            if (categoryId != null) pairingTestInteractor.loadTest(categoryId!!)
            else {
                // With no category id, the first uncompleted day supplies one; if there is none or
                // the lookup fails, the progress bar is hidden and nothing loads.
                val day = pairingTestInteractor.getFirstUncompletedDay().getOrNull()?.categoryId ?: run {
                    viewState?.hideProgressBar()
                    return
                }

                categoryId = day
                // The numeric part after the first underscore, so an id such as "day_4" gives 4.
                categoryIdLong = categoryId!!.split("_")[1].toLong()

                pairingTestInteractor.loadTest(categoryId!!)
            }

        // On failure the test list and the view keep their previous contents.
        if (result.isSuccess) {
            test.clear()
            test.addAll(result.getOrNull() ?: listOf())

            viewState?.onDataLoaded(test.map {
                it.valueEn
            }.toList(), test.map {
                it.valueAr
            }.toList())
        }

        viewState?.hideProgressBar()
    }

    suspend fun navigateToNext() {
        life = 3
        correctAnswered = 0
        // Clearing the category makes loadTest pick the first uncompleted day again.
        categoryId = null

        loadTest()
    }

    fun onOptionsSelected(
        optionEn: Pair<Int, String>,
        optionAr: Pair<Int, String>
    ) {
        // Matches the chosen English text, then counts the pair correct only if that word's Arabic
        // value equals the chosen Arabic text; with no English match nothing happens and no life
        // is lost.
        val vocEn = test.firstOrNull {
            it.valueEn == optionEn.second
        }

        vocEn?.let {
            if (it.valueAr == optionAr.second) {
                correctAnswered++

                viewState?.onCorrectAnswered(optionEn.first, optionAr.first)

                // Five correct pairs finish the test and, when a category is set, store it as
                // completed under categoryIdLong.
                if (correctAnswered == 5) {
                    categoryId?.let {
                        prefs.setIsQuizCompleted(categoryIdLong, true)
                    }

                    viewState?.showTestCompletedDialog()
                } else {
                    // The highlight is cleared after 200 ms so the next pair can be chosen.
                    handler.postDelayed({
                        viewState?.clearResultSelection()
                    }, 200)
                }
            } else {
                life--

                viewState?.onWrongAnswered(optionEn.first, optionAr.first)

                if (life == 0) {
                    viewState?.showTestFailedDialog()
                } else {
                    handler.postDelayed({
                        viewState?.clearResultSelection()
                    }, 200)
                }
            }
        }
    }

    /**
     * Resets the counters and resends the same word lists without reloading from the interactor.
     */
    fun retest() {
        life = 3
        correctAnswered = 0

        viewState?.onDataLoaded(test.map {
            it.valueEn
        }.toList(), test.map {
            it.valueAr
        }.toList())
    }

}
