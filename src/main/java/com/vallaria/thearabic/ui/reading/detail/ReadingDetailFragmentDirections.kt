/*
 * Exposes the reading graph's global navigation actions under this fragment's name; each function
 * forwards to ReadingGraphDirections, and the private constructor leaves only the companion
 * usable.
 */
package com.vallaria.thearabic.ui.reading.detail

import androidx.navigation.NavDirections
import com.vallaria.thearabic.ReadingGraphDirections

class ReadingDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
                ReadingGraphDirections.actionGlobalAdProgressBarDialogFragment()

        /**
         * isAdOnButtonClick is passed through unchanged as the action's argument.
         */
        fun actionGlobalLivesFragment(isAdOnButtonClick: Boolean): NavDirections =
                ReadingGraphDirections.actionGlobalLivesFragment(isAdOnButtonClick)

        fun actionGlobalReviewDialog(): NavDirections =
                ReadingGraphDirections.actionGlobalReviewDialog()
    }
}
