/*
 * Carries the two navigation arguments of the unlock-category dialog, a type string and a category
 * id, and converts them to and from a Bundle or a SavedStateHandle. Both write paths use the same
 * keys, "type" and "vocabulary_category_id". A value written by toBundle can therefore be read
 * back by fromBundle, and one written by toSavedStateHandle by fromSavedStateHandle. The read
 * paths never fill in defaults: a missing key, or a null type, ends in IllegalArgumentException.
 */
package com.vallaria.thearabic.ui.quiz.categories.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UnlockCategoryDialogFragmentArgs(
  public val type: String,
  @get:JvmName(name = "getVocabularyCategoryId")
  public val vocabularyCategoryId: Long
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    result.putLong("vocabulary_category_id", this.vocabularyCategoryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("vocabulary_category_id", this.vocabularyCategoryId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnlockCategoryDialogFragmentArgs {
      // Sets the bundle's class loader to this class's own loader before any key is read.
      bundle.setClassLoader(UnlockCategoryDialogFragmentArgs::class.java.classLoader)
      // The local is nullable because getString can return null even when the key exists; the
      // check below turns that case into an error.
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
        // Only a missing key is rejected here; if the key holds a non-long value, getLong yields
        // 0L instead of throwing.
        __vocabularyCategoryId = bundle.getLong("vocabulary_category_id")
      } else {
        throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
      }
      return UnlockCategoryDialogFragmentArgs(__type, __vocabularyCategoryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnlockCategoryDialogFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the handle stores boxed values, so a key that is present but
      // mapped to null must be caught and rejected explicitly.
      val __vocabularyCategoryId : Long?
      if (savedStateHandle.contains("vocabulary_category_id")) {
        __vocabularyCategoryId = savedStateHandle["vocabulary_category_id"]
        if (__vocabularyCategoryId == null) {
          throw IllegalArgumentException("Argument \"vocabulary_category_id\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vocabulary_category_id\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means both values were found and non-null, so the smart-cast id fits
      // the non-null constructor parameter.
      return UnlockCategoryDialogFragmentArgs(__type, __vocabularyCategoryId)
    }
  }
}
