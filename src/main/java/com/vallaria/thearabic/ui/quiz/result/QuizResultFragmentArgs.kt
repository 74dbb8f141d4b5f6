/*
 * Holds the four navigation arguments of the result screen (type, vocabulary category id, score
 * and total count) and converts them to and from a Bundle or a SavedStateHandle. Both writers use
 * the same snake_case keys that the two readers look up, so a key renamed in one place must be
 * renamed in all four. The readers throw IllegalArgumentException for a missing key or a null
 * value rather than falling back to a default.
 */
package com.vallaria.thearabic.ui.quiz.result

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizResultFragmentArgs(
    val type: String,
    val vocabularyCategoryId: Long,
    val score: Int,
    val totalCount: Int
) : NavArgs {
    /**
     * Stores primitives as typed Bundle entries; for example, score 7 and total count 10 go in as
     * ints under "score" and "total_count".
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("type", this.type)
        __result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
        __result.putInt("score", this.score)
        __result.putInt("total_count", this.totalCount)
        return __result
    }

    /**
     * Writes the same keys as toBundle, with each value stored as an object in the handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("type", this.type)
        __result.set("vocabulary_category_id", this.vocabularyCategoryId)
        __result.set("score", this.score)
        __result.set("total_count", this.totalCount)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizResultFragmentArgs {
            // Sets this class's loader on the bundle before any read, so its contents are
            // unparcelled with that loader.
            bundle.classLoader = QuizResultFragmentArgs::class.java.classLoader
            // Only the string argument can hold null, so it alone is checked both for a missing
            // key and for a null value.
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
                // Primitive getters cannot return null, so only the presence of the key is checked
                // here.
                __vocabularyCategoryId = bundle.getLong("vocabulary_category_id")
            } else {
                throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
            }
            val __score : Int
            if (bundle.containsKey("score")) {
                __score = bundle.getInt("score")
            } else {
                throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
            }
            val __totalCount : Int
            if (bundle.containsKey("total_count")) {
                __totalCount = bundle.getInt("total_count")
            } else {
                throw IllegalArgumentException("Required argument \"total_count\" is missing and does not have an android:defaultValue")
            }
            // The positional order must match the constructor: type, category id, score, total
            // count.
            return QuizResultFragmentArgs(__type, __vocabularyCategoryId, __score, __totalCount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizResultFragmentArgs {
            // Unlike fromBundle, every value is read as a nullable object, so each argument,
            // including the numeric ones, needs both a presence check and a null check.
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
            // By this point every local has been checked for null, so smart casts let the nullable
            // locals fill the non-null constructor parameters.
            return QuizResultFragmentArgs(__type, __vocabularyCategoryId, __score, __totalCount)
        }
    }
}
