/*
 * Dagger factory that assembles a QuizHearAndChooseViewModel from four providers: saved state,
 * quiz repository, ad manager and TtsManager. Each get() reads every provider once, in constructor
 * order, and builds a fresh view model through newInstance. create is the static way to obtain a
 * factory from the providers.
 */
package com.vallaria.thearabic.ui.quiz.hear_and_choose;

import androidx.lifecycle.SavedStateHandle;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class QuizHearAndChooseViewModel_Factory implements Factory<QuizHearAndChooseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  /**
   * Added last, after the ad manager, matching the constructor's fourth parameter.
   */
  private final Provider<TtsManager> ttsManagerProvider;

  public QuizHearAndChooseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizRepository> quizRepositoryProvider, Provider<GoogleAdManager> googleAdManagerProvider,
      Provider<TtsManager> ttsManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  @Override
  public QuizHearAndChooseViewModel get() {
    // Each provider is asked for its value at this call, not when the factory was created. A
    // provider whose binding yields new objects therefore gives each view model its own.
    return newInstance(savedStateHandleProvider.get(), quizRepositoryProvider.get(), googleAdManagerProvider.get(), ttsManagerProvider.get());
  }

  public static QuizHearAndChooseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider, Provider<TtsManager> ttsManagerProvider) {
    return new QuizHearAndChooseViewModel_Factory(savedStateHandleProvider, quizRepositoryProvider, googleAdManagerProvider, ttsManagerProvider);
  }

  /**
   * Takes ready instances and skips the providers entirely.
   */
  public static QuizHearAndChooseViewModel newInstance(SavedStateHandle savedStateHandle,
      QuizRepository quizRepository, GoogleAdManager googleAdManager, TtsManager ttsManager) {
    return new QuizHearAndChooseViewModel(savedStateHandle, quizRepository, googleAdManager, ttsManager);
  }
}
