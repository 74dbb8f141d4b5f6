/*
 * Builds the navigation directions that lead out of the conversation list. The detail action
 * passes the category id in a Bundle. The global actions only forward to
 * ConversationGraphDirections. The constructor is private, so callers use only the companion
 * functions.
 */
package com.vallaria.thearabic.ui.conversation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallaria.thearabic.ConversationGraphDirections
import com.vallaria.thearabic.R

class ConversationsFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same id compare equal.
   */
  private data class ActionToConversationDetail(
    val categoryId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_conversation_detail

    override val arguments: Bundle
      get() {
        // Each read builds a new Bundle, with the id stored under the "category_id" key.
        val result = Bundle()
        result.putString("category_id", this.categoryId)
        return result
      }
  }

  companion object {
    public fun actionGlobalAdProgressBarDialogFragment(): NavDirections =
        ConversationGraphDirections.actionGlobalAdProgressBarDialogFragment()

    public fun actionGlobalTtsSpeedDialogFragment(): NavDirections =
        ConversationGraphDirections.actionGlobalTtsSpeedDialogFragment()

    public fun actionGlobalLivesFragment(autoPunishment: Boolean):
        NavDirections = ConversationGraphDirections.actionGlobalLivesFragment(autoPunishment)

    public fun actionToConversationDetail(categoryId: String): NavDirections =
        ActionToConversationDetail(categoryId)
  }
}
