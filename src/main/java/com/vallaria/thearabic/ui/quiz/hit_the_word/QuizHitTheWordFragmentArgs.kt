/*
 * Carries the one required vocabulary category id into the hit-the-word screen under the key
 * "vocabulary_category_id". It converts the id to and from a Bundle or a SavedStateHandle. Both
 * readers throw IllegalArgumentException when the key is absent, because the argument has no
 * default value.
 */
package com.vallaria.thearabic.ui.quiz.hit_the_word

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizHitTheWordFragmentArgs(
  public val vocabularyCategoryId: Long,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("vocabulary_category_id", this.vocabularyCategoryId)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuizHitTheWordFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = QuizHitTheWordFragmentArgs::class.java.classLoader
      val __vocabularyCategoryId : Long
      // containsKey is checked first because getLong returns 0 for a missing key. That result
      // would be indistinguishable from a real id of 0.
      if (bundle.containsKey("vocabulary_category_id")) {
        __vocabularyCategoryId = bundle.getLong("vocabulary_category_id")
      } else {
        throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
      }
      return QuizHitTheWordFragmentArgs(__vocabularyCategoryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizHitTheWordFragmentArgs {
      val __vocabularyCategoryId : Long?
      if (savedStateHandle.contains("vocabulary_category_id")) {
        __vocabularyCategoryId = savedStateHandle["vocabulary_category_id"]
        // The handle can hold an explicit null under the key, which a long argument cannot accept.
        // So a null value is rejected separately from a missing key.
        if (__vocabularyCategoryId == null) {
          throw IllegalArgumentException("Argument \"vocabulary_category_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
      }
      return QuizHitTheWordFragmentArgs(__vocabularyCategoryId)
    }
  }
}
