/*
 * Carries the quiz screen's one argument, a vocabulary category id, between a typed object and
 * either a Bundle or a SavedStateHandle. Every read and write uses the key
 * "vocabulary_category_id". As a result, fromBundle(args.toBundle()) and
 * fromSavedStateHandle(args.toSavedStateHandle()) each give back an object equal to args.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizTimeFragmentArgs(
    val vocabularyCategoryId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("vocabulary_category_id", this.vocabularyCategoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizTimeFragmentArgs {
            bundle.classLoader = QuizTimeFragmentArgs::class.java.classLoader
            val __vocabularyCategoryId : Long
            // The key is checked first because Bundle.getLong returns 0 for a missing key, so an
            // absent id would otherwise pass silently as category 0.
            if (bundle.containsKey("vocabulary_category_id")) {
                __vocabularyCategoryId = bundle.getLong("vocabulary_category_id")
            } else {
                throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
            }
            return QuizTimeFragmentArgs(__vocabularyCategoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizTimeFragmentArgs {
            // The value is read as nullable because a SavedStateHandle can hold null under a key.
            // Both a null value and a missing key throw IllegalArgumentException, so the
            // constructor at the end only ever receives a non-null id.
            val __vocabularyCategoryId : Long?
            if (savedStateHandle.contains("vocabulary_category_id")) {
                __vocabularyCategoryId = savedStateHandle["vocabulary_category_id"]
                if (__vocabularyCategoryId == null) {
                    throw IllegalArgumentException("Argument \"vocabulary_category_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
            }
            return QuizTimeFragmentArgs(__vocabularyCategoryId)
        }
    }
}
