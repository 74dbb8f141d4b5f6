/*
 * Builds a QuizHitTheWordViewModel from providers of a SavedStateHandle, a QuizRepository and a
 * GoogleAdManager. The constructor only stores the three providers and resolves nothing yet.
 * create is the static way to build the factory, and newInstance calls the ViewModel constructor
 * directly with ready values.
 */
package com.vallaria.thearabic.ui.quiz.hit_the_word;

import androidx.lifecycle.SavedStateHandle;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizHitTheWordViewModel_Factory implements Factory<QuizHitTheWordViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  public QuizHitTheWordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, 
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public QuizHitTheWordViewModel get() {
    return newInstance(savedStateHandleProvider.get(), quizRepositoryProvider.get(), googleAdManagerProvider.get());
  }

  public static QuizHitTheWordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    return new QuizHitTheWordViewModel_Factory(savedStateHandleProvider, quizRepositoryProvider, googleAdManagerProvider);
  }

  /**
   * Skips the providers, so callers that already hold the three dependencies can build the
   * ViewModel directly.
   */
  public static QuizHitTheWordViewModel newInstance(SavedStateHandle savedStateHandle,
      QuizRepository quizRepository, GoogleAdManager googleAdManager) {
    return new QuizHitTheWordViewModel(savedStateHandle, quizRepository, googleAdManager);
  }
}
