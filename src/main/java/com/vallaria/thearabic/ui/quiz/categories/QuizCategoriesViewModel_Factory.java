package com.vallaria.thearabic.ui.quiz.categories;

import androidx.lifecycle.n0_2;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import d9.a_2;

/**
 * Builds QuizCategoriesViewModel and calls each of its three providers once per get().
 */
@SuppressWarnings("unchecked")
public final class QuizCategoriesViewModel_Factory implements a_2<QuizCategoriesViewModel> {
  private final a_2<n0_2> savedStateHandleProvider;

  private final a_2<QuizRepository> quizRepositoryProvider;

  private final a_2<GoogleAdManager> googleAdManagerProvider;

  public QuizCategoriesViewModel_Factory(a_2<n0_2> savedStateHandleProvider,
      a_2<QuizRepository> quizRepositoryProvider,
      a_2<GoogleAdManager> googleAdManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public QuizCategoriesViewModel get() {
    // Argument order must match the constructor: savedStateHandle, then quizRepository, then
    // googleAdManager.
    return newInstance(savedStateHandleProvider.get(), quizRepositoryProvider.get(), googleAdManagerProvider.get());
  }

  public static QuizCategoriesViewModel_Factory create(
      a_2<n0_2> savedStateHandleProvider, a_2<QuizRepository> quizRepositoryProvider,
      a_2<GoogleAdManager> googleAdManagerProvider) {
    return new QuizCategoriesViewModel_Factory(savedStateHandleProvider, quizRepositoryProvider, googleAdManagerProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without
   * providers.
   */
  public static QuizCategoriesViewModel newInstance(n0_2 savedStateHandle,
      QuizRepository quizRepository, GoogleAdManager googleAdManager) {
    return new QuizCategoriesViewModel(savedStateHandle, quizRepository, googleAdManager);
  }
}
