/*
 * Backs the out-of-lives result screen by reading the finished quiz's type, score, total and
 * category id from SavedStateHandle. It exposes a formatted score, loads the quiz category through
 * the repository, and runs a rewarded ad. showAd raises adProgressLiveData, and the ad listener
 * then clears it once the ad is displayed or fails to load. A failed load is reported through
 * failToLoadReward. When the ad closes with a reward earned, the repository's reward result is
 * published through userEarnedReward.
 */
package com.vallaria.thearabic.ui.quiz.result

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.vallaria.thearabic.R
import com.vallaria.thearabic.entity.Resource
import com.vallaria.thearabic.entity.quiz.QuizCategory
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.manager.ad.RewardedAdListener
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.model.system.ResourceManager
import com.vallaria.thearabic.ui._core.SingleLiveEvent
import com.vallaria.thearabic.ui._core.extensions.toResource
import com.vallaria.thearabic.ui.quiz.core.QuizViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QuizOutOfLivesViewModel(
  override val quizRepository: QuizRepository,
  override val googleAdManager: GoogleAdManager,
  private val savedStateHandle: SavedStateHandle,
  resourceManager: ResourceManager,
) : QuizViewModel() {
  /**
   * Each of these getters reads the handle on every access and throws IllegalArgumentException
   * when its key is missing, so type, score, total_count and vocabulary_category_id must all be
   * set.
   */
  val gameType: String
    get() = savedStateHandle.get<String>("type")
      ?: throw IllegalArgumentException("game type cannot be null")

  private val score: Int
    get() = savedStateHandle.get<Int>("score")
      ?: throw IllegalArgumentException("score cannot be null")

  val totalCount: Int
    get() = savedStateHandle.get<Int>("total_count")
      ?: throw IllegalArgumentException("total_count cannot be null")

  /**
   * This runs at construction, so a missing score or total_count makes creating the view model
   * throw; for example, score 7 and totalCount 10 pass "7/10" into the format string.
   */
  private val _scoreFormatted: MutableLiveData<String> =
      MutableLiveData<String>(resourceManager.getString(R.string.format_your_score,
      "${score}/${totalCount}"))

  public val scoreFormatted: LiveData<String>
    get() = _scoreFormatted

  private val _category: MutableLiveData<Resource<QuizCategory>> = MutableLiveData()

  public val category: LiveData<Resource<QuizCategory>>
    get() = _category

  /**
   * Returns the launched Job so callers can wait on or cancel the load; the repository response
   * passes through toResource before it is posted to category.
   */
  public fun loadQuizCategory(): Job = viewModelScope.launch {
    val response =
        quizRepository.getCategory(type = gameType, vocabularyCategoryId = vocabularyCategoryId)
    _category.value = response.toResource()
  }

  val vocabularyCategoryId: Long
    get() = savedStateHandle.get<Long>("vocabulary_category_id")
      ?: throw IllegalArgumentException("vocabulary_category_id cannot be null")

  private val _adProgressLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

  public val adProgressLiveData: LiveData<Boolean>
    get() = _adProgressLiveData

  private val _userEarnedReward: SingleLiveEvent<Int> = SingleLiveEvent<Int>()

  public val userEarnedReward: LiveData<Int>
    get() = _userEarnedReward

  private val _failToLoadReward: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

  public val failToLoadReward: LiveData<Boolean>
    get() = _failToLoadReward

  /**
   * The listener below also calls this, and the value published is whatever the repository's
   * onUserEarnedReward returns.
   */
  public fun onUserEarnedReward() {
    _userEarnedReward.value = quizRepository.onUserEarnedReward()
  }

  public fun showAd(activity: Activity) {
    // Progress is raised before the ad load starts and stays up until the listener clears it on
    // display or failure.
    _adProgressLiveData.value = true
    googleAdManager.loadRewardedAd(activity,
        object : RewardedAdListener() {
          public override fun onAdClosed() {
            super.onAdClosed()
            // userEarnedReward here is the listener's own flag
            if (userEarnedReward) {
              // The call is qualified so it reaches this view model's method from inside the
              // listener object.
              this@QuizOutOfLivesViewModel.onUserEarnedReward()
            }
          }

          public override fun onAdDisplayed() {
            super.onAdDisplayed()
            // Progress is cleared 300 ms after the ad is displayed, not at once.
            handler.postDelayed({
                _adProgressLiveData.value = false }, 300L)
          }

          public override fun onAdFailedToLoad(error: String) {
            super.onAdFailedToLoad(error)
            // On failure, progress is cleared at once and then the failure event is emitted.
            _adProgressLiveData.value = false
            _failToLoadReward.value = true
          }
        }, R.string.am_rewarded_out_of_lives)
  }
}
