/*
 * Converts the single required argument, a vocabulary category id, between a typed object and
 * either a Bundle or a SavedStateHandle. Both writers store it under "vocabulary_category_id", and
 * both readers look for that same key. The readers throw IllegalArgumentException when the key is
 * absent.
 */
package com.vallaria.thearabic.ui.quiz.hear_and_choose

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizHearAndChooseFragmentArgs(
  val vocabularyCategoryId: Long,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["vocabulary_category_id"] = this.vocabularyCategoryId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuizHearAndChooseFragmentArgs {
      // Sets this class's loader so that any unparcelling of the bundle can resolve classes.
      bundle.setClassLoader(QuizHearAndChooseFragmentArgs::class.java.classLoader)
      val __vocabularyCategoryId : Long
      // Checked explicitly because getLong returns 0 for a missing key, which could not be told
      // apart from a real id of 0.
      if (bundle.containsKey("vocabulary_category_id")) {
        __vocabularyCategoryId = bundle.getLong("vocabulary_category_id")
      } else {
        throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
      }
      return QuizHearAndChooseFragmentArgs(__vocabularyCategoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QuizHearAndChooseFragmentArgs {
      // Nullable because the handle can hold the key with a null value, which is rejected
      // separately from a missing key.
      val __vocabularyCategoryId : Long?
      if (savedStateHandle.contains("vocabulary_category_id")) {
        __vocabularyCategoryId = savedStateHandle["vocabulary_category_id"]
        if (__vocabularyCategoryId == null) {
          throw IllegalArgumentException("Argument \"vocabulary_category_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
      }
      // The value is non-null here because both failure paths above throw.
      return QuizHearAndChooseFragmentArgs(__vocabularyCategoryId)
    }
  }
}
