package com.vallaria.thearabic.ui.quiz.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.android.gms.ads.AdView
import com.vallaria.thearabic.manager.ad.AdManager
import com.vallaria.thearabic.manager.ad.GoogleAdManager
import com.vallaria.thearabic.model.data.repository.QuizRepository
import com.vallaria.thearabic.ui._core.BaseViewModel
import kotlinx.coroutines.flow.Flow

abstract class QuizViewModel: BaseViewModel() {

  abstract val googleAdManager: GoogleAdManager

  abstract val quizRepository: QuizRepository

  /**
   * Read from the repository on every access rather than cached here.
   */
  val livesFlow: Flow<Int> get() = quizRepository.getQuizLivesFlow()

  /**
   * Each read of this getter wraps the flow in a new LiveData, so read it once per observer.
   */
  val lives: LiveData<Int> get() = livesFlow.asLiveData()

  // A flag that is used to decide if we should animate the lives count when they change.
  var animateLives = true

  fun loadAdView(adView: AdView, listener: AdManager.AdLoadedListener?) {
    googleAdManager.loadAdView(adView, listener)
  }

}
