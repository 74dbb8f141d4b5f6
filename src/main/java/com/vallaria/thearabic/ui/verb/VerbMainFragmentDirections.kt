/*
 * Builds navigation directions from the verb category screen: a detail action carrying the
 * category id, and global actions forwarded to VerbGraphDirections. The private constructor leaves
 * only the companion factories, and @CheckResult flags calls whose returned directions are
 * dropped.
 */
package com.vallaria.thearabic.ui.verb

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.vallaria.thearabic.R
import com.vallaria.thearabic.VerbGraphDirections

class VerbMainFragmentDirections private constructor() {
    /**
     * As a data class it compares by category id; arguments builds a new Bundle on every read,
     * storing the id under category_id.
     */
    private data class ActionToVerbDetail(val categoryId: String) : NavDirections {
        override val actionId: Int = R.id.action_to_verb_detail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("category_id", this.categoryId)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
            VerbGraphDirections.actionGlobalAdProgressBarDialogFragment()

        @CheckResult
        fun actionGlobalLivesFragment(refundLife: Boolean): NavDirections =
            VerbGraphDirections.actionGlobalLivesFragment(refundLife)

        @CheckResult
        fun actionGlobalTtsSpeedDialog(): NavDirections =
            VerbGraphDirections.actionGlobalTtsSpeedDialog()

        @CheckResult
        fun actionToVerbDetail(categoryId: String): NavDirections =
            ActionToVerbDetail(categoryId)
    }
}
