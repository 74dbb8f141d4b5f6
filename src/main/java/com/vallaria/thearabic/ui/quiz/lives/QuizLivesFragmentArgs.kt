/*
 * Holds the single required boolean navigation argument isFromDashboard. It converts the value to
 * and from a Bundle or a SavedStateHandle under the key "isFromDashboard". The argument has no
 * default, so both readers throw IllegalArgumentException when the key is absent.
 */
package com.vallaria.thearabic.ui.quiz.lives

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizLivesFragmentArgs(
  val isFromDashboard: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromDashboard", this.isFromDashboard)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromDashboard", this.isFromDashboard)
    return result
  }

  companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): QuizLivesFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(QuizLivesFragmentArgs::class.java.classLoader)
      val __isFromDashboard : Boolean
      // A missing key throws instead of falling back to false.
      if (bundle.containsKey("isFromDashboard")) {
        __isFromDashboard = bundle.getBoolean("isFromDashboard")
      } else {
        throw IllegalArgumentException("Required argument \"isFromDashboard\" is missing and does not have an android:defaultValue")
      }
      return QuizLivesFragmentArgs(__isFromDashboard)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizLivesFragmentArgs {
      val __isFromDashboard : Boolean?
      if (savedStateHandle.contains("isFromDashboard")) {
        // A SavedStateHandle can hold null under a present key, so null is rejected in a separate
        // check.
        __isFromDashboard = savedStateHandle["isFromDashboard"]
        if (__isFromDashboard == null) {
          throw IllegalArgumentException("Argument \"isFromDashboard\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromDashboard\" is missing and does not have an android:defaultValue")
      }
      return QuizLivesFragmentArgs(__isFromDashboard)
    }
  }
}
