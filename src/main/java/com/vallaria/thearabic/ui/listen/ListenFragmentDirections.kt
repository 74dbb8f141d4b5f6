/*
 * Builds the navigation actions for the listen screen. The detail action carries the category id
 * in a Bundle, and the global actions delegate to ListenGraphDirections. Because the constructor
 * is private, callers use only the companion's factory functions.
 */
package com.vallaria.thearabic.ui.listen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.ListenGraphDirections
import com.vallaria.thearabic.R

class ListenFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same categoryId compare equal.
   */
  private data class ActionToListenDetail(
    val categoryId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_listen_detail

    /**
     * A new Bundle is built on every access. The key must match the argument name that the detail
     * destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("category_id", this.categoryId)
        return result
      }
  }

  companion object {
    fun actionGlobalLivesFragment(isInitializingAllLesson: Boolean): NavDirections =
        ListenGraphDirections.actionGlobalLivesFragment(isInitializingAllLesson)

    fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        ListenGraphDirections.actionGlobalAdProgressBarDialogFragment()

    fun actionGlobalTtsSpeedDialog(): NavDirections =
        ListenGraphDirections.actionGlobalTtsSpeedDialog()

    fun actionToListenDetail(categoryId: String): NavDirections =
        ActionToListenDetail(categoryId)
  }
}
