/*
 * Carries the single required vocabulary category id for the true-or-false quiz screen. It
 * converts the id to and from a Bundle and a SavedStateHandle, using the same
 * "vocabulary_category_id" key in each direction. The two read paths reject a missing key with
 * IllegalArgumentException, so a value built from either one always holds an id.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizTrueOrFalseFragmentArgs(
    val vocabularyCategoryId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["vocabulary_category_id"] = this.vocabularyCategoryId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizTrueOrFalseFragmentArgs {
            // Sets the class loader from this class before the bundle is read, so its contents
            // unpack with the app's classes.
            bundle.classLoader = QuizTrueOrFalseFragmentArgs::class.java.classLoader
            val __vocabularyCategoryId : Long
            if (bundle.containsKey("vocabulary_category_id")) {
                // getLong is used only after containsKey succeeds, so its default of 0 is never
                // taken for a missing key.
                __vocabularyCategoryId = bundle.getLong("vocabulary_category_id")
            } else {
              throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
            }
            return QuizTrueOrFalseFragmentArgs(__vocabularyCategoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QuizTrueOrFalseFragmentArgs {
            val __vocabularyCategoryId : Long?
            if (savedStateHandle.contains("vocabulary_category_id")) {
                // The handle stores values untyped, so a present key can still map to null. A
                // present key with null is rejected separately from a missing key.
                __vocabularyCategoryId = savedStateHandle["vocabulary_category_id"]
                if (__vocabularyCategoryId == null) {
                    throw
                    IllegalArgumentException("Argument \"vocabulary_category_id\" of type long does not support null values")
                }
            } else {
              throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
            }
            return QuizTrueOrFalseFragmentArgs(__vocabularyCategoryId)
        }
    }
}
