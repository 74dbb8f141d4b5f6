/*
 * Carries the four arguments of the out-of-lives screen: game type, vocabulary category id, score
 * and total count. It converts them to and from a Bundle or a SavedStateHandle, using the keys
 * "type", "vocabulary_category_id", "score" and "total_count". Every argument is required. Both
 * readers throw IllegalArgumentException when a key is missing, or when its value is null, with
 * separate messages for each case. Each writer's keys match its reader's, so a value written with
 * toBundle reads back unchanged with fromBundle, and the same holds for the SavedStateHandle pair.
 */
package com.vallaria.thearabic.ui.quiz.result

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizOutOfLivesFragmentArgs(
    val type: String,
    val vocabularyCategoryId: Long,
    val score: Int,
    val totalCount: Int,
) : NavArgs {
    /**
     * Uses typed puts so that fromBundle's getLong and getInt read each value back as the same
     * type.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("type", this@QuizOutOfLivesFragmentArgs.type)
        putLong("vocabulary_category_id", this@QuizOutOfLivesFragmentArgs.vocabularyCategoryId)
        putInt("score", this@QuizOutOfLivesFragmentArgs.score)
        putInt("total_count", this@QuizOutOfLivesFragmentArgs.totalCount)
    }

    /**
     * The handle stores boxed values, which is why fromSavedStateHandle reads each one as a
     * nullable type before checking it.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("type", this@QuizOutOfLivesFragmentArgs.type)
        set("vocabulary_category_id", this@QuizOutOfLivesFragmentArgs.vocabularyCategoryId)
        set("score", this@QuizOutOfLivesFragmentArgs.score)
        set("total_count", this@QuizOutOfLivesFragmentArgs.totalCount)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizOutOfLivesFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = QuizOutOfLivesFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __vocabularyCategoryId : Long
            if (bundle.containsKey("vocabulary_category_id")) {
                // containsKey checks only that the key exists. If it maps to a value of another
                // type, getLong returns its default 0 instead of throwing.
                __vocabularyCategoryId = bundle.getLong("vocabulary_category_id")
            } else {
                throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
            }
            val __score : Int
            if (bundle.containsKey("score")) {
                // Same as the long case: a score stored under a type other than int reads back as
                // 0.
                __score = bundle.getInt("score")
            } else {
                throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
            }
            val __totalCount : Int
            if (bundle.containsKey("total_count")) {
                // An int under "total_count" is taken as is; a total count of 0 is accepted here.
                __totalCount = bundle.getInt("total_count")
            } else {
                throw IllegalArgumentException("Required argument \"total_count\" is missing and does not have an android:defaultValue")
            }
            return QuizOutOfLivesFragmentArgs(__type, __vocabularyCategoryId, __score, __totalCount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizOutOfLivesFragmentArgs {
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __vocabularyCategoryId : Long?
            if (savedStateHandle.contains("vocabulary_category_id")) {
                __vocabularyCategoryId = savedStateHandle["vocabulary_category_id"]
                // The handle can hold null, but the data-class field is a non-null Long, so null
                // is rejected here.
                if (__vocabularyCategoryId == null) {
                    throw IllegalArgumentException("Argument \"vocabulary_category_id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
            }
            val __score : Int?
            if (savedStateHandle.contains("score")) {
                __score = savedStateHandle["score"]
                if (__score == null) {
                    throw IllegalArgumentException("Argument \"score\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
            }
            val __totalCount : Int?
            if (savedStateHandle.contains("total_count")) {
                __totalCount = savedStateHandle["total_count"]
                if (__totalCount == null) {
                    throw IllegalArgumentException("Argument \"total_count\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"total_count\" is missing and does not have an android:defaultValue")
            }
            // All four locals are smart-cast to non-null types after the checks above, so the
            // constructor accepts them.
            return QuizOutOfLivesFragmentArgs(__type, __vocabularyCategoryId, __score, __totalCount)
        }
    }
}
