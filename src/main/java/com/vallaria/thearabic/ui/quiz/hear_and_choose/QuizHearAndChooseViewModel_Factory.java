package com.vallaria.thearabic.ui.quiz.hear_and_choose;

import androidx.lifecycle.n0_2;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import d9.a_2;

/**
 * Builds QuizHearAndChooseViewModel, calling each of its four providers once per get().
 */
@SuppressWarnings("unchecked")
public final class QuizHearAndChooseViewModel_Factory implements a_2<QuizHearAndChooseViewModel> {
  private final a_2<n0_2> savedStateHandleProvider;

  private final a_2<QuizRepository> quizRepositoryProvider;

  private final a_2<GoogleAdManager> googleAdManagerProvider;

  private final a_2<TtsManager> ttsManagerProvider;

  public QuizHearAndChooseViewModel_Factory(a_2<n0_2> savedStateHandleProvider,
      a_2<QuizRepository> quizRepositoryProvider, a_2<GoogleAdManager> googleAdManagerProvider,
      a_2<TtsManager> ttsManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  @Override
  public QuizHearAndChooseViewModel get() {
    // Order must match the constructor: savedStateHandle, quizRepository, googleAdManager, then
    // ttsManager. Swapping two arguments of the same type would compile silently.
    return newInstance(savedStateHandleProvider.get(), quizRepositoryProvider.get(), googleAdManagerProvider.get(), ttsManagerProvider.get());
  }

  public static QuizHearAndChooseViewModel_Factory create(
      a_2<n0_2> savedStateHandleProvider, a_2<QuizRepository> quizRepositoryProvider,
      a_2<GoogleAdManager> googleAdManagerProvider, a_2<TtsManager> ttsManagerProvider) {
    return new QuizHearAndChooseViewModel_Factory(savedStateHandleProvider, quizRepositoryProvider, googleAdManagerProvider, ttsManagerProvider);
  }

  /**
   * Static, so code that already holds all four values can construct the view model without
   * providers.
   */
  public static QuizHearAndChooseViewModel newInstance(n0_2 savedStateHandle,
      QuizRepository quizRepository, GoogleAdManager googleAdManager, TtsManager ttsManager) {
    return new QuizHearAndChooseViewModel(savedStateHandle, quizRepository, googleAdManager, ttsManager);
  }
}
