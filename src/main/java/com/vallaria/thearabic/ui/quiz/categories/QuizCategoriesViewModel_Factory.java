/*
 * Dagger factory that builds a QuizCategoriesViewModel from three providers: a SavedStateHandle,
 * the quiz repository and the ad manager. get() pulls one value from each provider and hands them
 * to newInstance, which calls the constructor. create only wraps the providers for later use.
 */
package com.vallaria.thearabic.ui.quiz.categories;

import androidx.lifecycle.SavedStateHandle;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class QuizCategoriesViewModel_Factory implements Factory<QuizCategoriesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  public QuizCategoriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public QuizCategoriesViewModel get() {
    // Each call constructs a new view model, reading the providers in constructor order. Whether
    // the dependencies are shared between view models depends on how each provider was bound.
    return newInstance(savedStateHandleProvider.get(), quizRepositoryProvider.get(), googleAdManagerProvider.get());
  }

  public static QuizCategoriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    return new QuizCategoriesViewModel_Factory(savedStateHandleProvider, quizRepositoryProvider, googleAdManagerProvider);
  }

  /**
   * Static, so callers that already hold instances can skip the providers.
   */
  public static QuizCategoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      QuizRepository quizRepository, GoogleAdManager googleAdManager) {
    return new QuizCategoriesViewModel(savedStateHandle, quizRepository, googleAdManager);
  }
}
