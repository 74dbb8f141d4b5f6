/*
 * Holds the state of the unlock-category dialog. It reads the game type and category id from its
 * SavedStateHandle, loads the matching quiz category through QuizRepository, and asks the
 * repository to unlock that category. loadQuizCategory must finish before unlockCategory can act,
 * because unlocking uses the category from the last loaded result. The category is exposed as
 * plain LiveData, the unlock result as a SingleLiveEvent, and lives as LiveData converted from the
 * repository's flow.
 */
package com.vallaria.thearabic.ui.quiz.categories.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui._core.extensions.toResource
import kotlinx.coroutines.launch

class UnlockCategoryViewModel(
  private val quizRepository: QuizRepository,
  private val savedStateHandle: SavedStateHandle
): ViewModel() {

  private val _category = MutableLiveData<Resource<QuizCategory>>()
  private val _unlockCategory = SingleLiveEvent<Resource<Unit>>()

  /**
   * The getter converts the flow again on every access, so each read returns a new LiveData
   * instance.
   */
  val lives get() = quizRepository.getQuizLivesFlow().asLiveData()
  val category : LiveData<Resource<QuizCategory>> = _category
  val unlockCategory : LiveData<Resource<Unit>> = _unlockCategory

  /**
   * Reads the handle on every access. A missing value throws instead of returning null, so this
   * must only be read when the navigation arguments are present.
   */
  val gameType: String
    get() = savedStateHandle[ArgsKey.TYPE] ?: throw IllegalArgumentException("game type cannot be null")

  val vocabularyCategoryId: Long
    get() = savedStateHandle[ArgsKey.VOCABULARY_CATEGORY_ID] ?: throw IllegalArgumentException("vocabulary_category_id cannot be null")

  fun loadQuizCategory() = viewModelScope.launch {
    _category.value = quizRepository.getCategory(
      type = gameType,
      vocabularyCategoryId = vocabularyCategoryId
    ).toResource()
  }

  fun unlockCategory() = viewModelScope.launch {
    // If nothing has been loaded yet, or the last result has no data, the method returns without
    // calling the repository, and no unlock result is emitted.
    val category = category.value?.data ?: return@launch
    _unlockCategory.value = quizRepository.unlockCategory(category).toResource()
  }

  /**
   * These keys must match the ones UnlockCategoryDialogFragmentArgs writes, or the getters above
   * throw.
   */
  private object ArgsKey {
    const val TYPE = "type"
    const val VOCABULARY_CATEGORY_ID = "vocabulary_category_id"
  }

}
