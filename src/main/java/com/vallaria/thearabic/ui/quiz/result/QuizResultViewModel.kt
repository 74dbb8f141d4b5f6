/*
 * Backs the quiz result screen from its navigation arguments. Score and total become
 * scoreFormatted at construction, and loadQuizCategory fetches the category for gameType and
 * vocabularyCategoryId into category as a Resource. earnLives and markAsCompleted then write
 * progress for that category.
 */
package com.vallaria.thearabic.ui.quiz.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.manager.event.EventLoggerManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.model.system.ResourceManager
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.QuizViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QuizResultViewModel(
  override val quizRepository: QuizRepository,
  override val googleAdManager: GoogleAdManager,
  private val savedStateHandle: SavedStateHandle,
  resourceManager: ResourceManager,
  private val eventLoggerManager: EventLoggerManager,
) : QuizViewModel() {

  /**
   * These getters read savedStateHandle on each access and throw IllegalArgumentException for a
   * missing key. score and totalCount are read while the view model is built, and the other two
   * only when loadQuizCategory runs.
   */
  private val gameType: String
    get() = savedStateHandle.get<String>("type")
      ?: throw IllegalArgumentException("game type cannot be null")

  private val score: Int
    get() = savedStateHandle.get<Int>("score")
      ?: throw IllegalArgumentException("score cannot be null")

  private val totalCount: Int
    get() = savedStateHandle.get<Int>("total_count")
      ?: throw IllegalArgumentException("total_count cannot be null")

  private val vocabularyCategoryId: Long
    get() = savedStateHandle.get<Long>("vocabulary_category_id")
      ?: throw IllegalArgumentException("vocabulary_category_id cannot be null")

  /**
   * Formatted once: score 7 and total_count 10 put "7/10" into R.string.format_your_score, and
   * later changes to the handle are not picked up.
   */
  private val _scoreFormatted: MutableLiveData<String> =
      MutableLiveData<String>(resourceManager.getString(R.string.format_your_score,
      "${score}/${totalCount}"))

  val scoreFormatted: LiveData<String>
    get() = _scoreFormatted

  private val _category: MutableLiveData<Resource<QuizCategory>> = MutableLiveData()

  val category: LiveData<Resource<QuizCategory>>
    get() = _category

  private var livesEarned = false

  // Loaded once: a rebuilt view gets the same category back, with the lives it earned.
  fun loadQuizCategory(): Job = viewModelScope.launch {
    if (_category.value != null) return@launch
    _category.value = quizRepository.getCategory(type = gameType, vocabularyCategoryId = vocabularyCategoryId).toResource()
  }

  // The quiz_category updates key on the row id, the same key unlockCategory uses.
  fun earnLives(category: QuizCategory): Job = viewModelScope.launch {
    // The flag is set before the repository call and lives with this view model, so repeated calls
    // write lives at most once per instance.
    if (livesEarned) return@launch
    livesEarned = true
    quizRepository.markAsLivesEarned(category.id)
  }

  fun markAsCompleted(category: QuizCategory): Job = viewModelScope.launch {
    // No guard here, so each call writes again.
    quizRepository.markAsCompleted(category.id)
  }
}
