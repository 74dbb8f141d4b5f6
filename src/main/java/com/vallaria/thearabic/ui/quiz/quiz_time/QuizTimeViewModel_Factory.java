/*
 * Lets Dagger create QuizTimeViewModel from providers of a saved state handle, a quiz repository
 * and an ad manager.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time;

import androidx.lifecycle.SavedStateHandle;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizTimeViewModel_Factory implements Factory<QuizTimeViewModel> {
  /**
   * The saved state handle is provided like the other dependencies, so each view model gets
   * whatever handle this provider yields when get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  public QuizTimeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public QuizTimeViewModel get() {
    // Each call pulls from all three providers again and builds a new view model. Arguments follow
    // the constructor order.
    return newInstance(savedStateHandleProvider.get(), quizRepositoryProvider.get(), googleAdManagerProvider.get());
  }

  /**
   * Static entry point that wires the factory from its three providers.
   */
  public static QuizTimeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    return new QuizTimeViewModel_Factory(savedStateHandleProvider, quizRepositoryProvider, googleAdManagerProvider);
  }

  /**
   * Builds from instances already in hand, with no providers involved. The caller must supply the
   * saved state handle itself.
   */
  public static QuizTimeViewModel newInstance(SavedStateHandle savedStateHandle,
      QuizRepository quizRepository, GoogleAdManager googleAdManager) {
    return new QuizTimeViewModel(savedStateHandle, quizRepository, googleAdManager);
  }
}
