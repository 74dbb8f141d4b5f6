/*
 * Builds the navigation directions available from the reading main screen. A private data class
 * carries the chosen category id to the detail action. The companion forwards the three global
 * actions to ReadingGraphDirections.
 */
package com.vallaria.thearabic.ui.reading

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.R
import com.vallaria.thearabic.ReadingGraphDirections

class ReadingMainFragmentDirections private constructor() {
  private data class ActionToReadingDetail(
    val categoryId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_reading_detail

    /**
     * A new Bundle is built on every read of arguments, with the id under the key category_id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category_id", this.categoryId)
        return result
      }
  }

  companion object {
    fun actionGlobalLivesFragment(showAppbarIcons: Boolean): NavDirections =
      ReadingGraphDirections.actionGlobalLivesFragment(showAppbarIcons)

    fun actionGlobalReviewDialog(): NavDirections =
      ReadingGraphDirections.actionGlobalReviewDialog()

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
      ReadingGraphDirections.actionGlobalAdProgressBarDialogFragment()

    /**
     * Callers get only the NavDirections interface, because the data class is private.
     */
    fun actionToReadingDetail(categoryId: String): NavDirections =
      ActionToReadingDetail(categoryId)
  }
}
