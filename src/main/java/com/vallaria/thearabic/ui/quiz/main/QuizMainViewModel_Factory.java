/*
 * Lets Dagger create QuizMainViewModel from a quiz repository provider and an ad manager provider.
 */
package com.vallaria.thearabic.ui.quiz.main;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizMainViewModel_Factory implements Factory<QuizMainViewModel> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  public QuizMainViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public QuizMainViewModel get() {
    // Each call queries both providers again and returns a new view model. Whether the
    // dependencies are shared depends on each provider's scope.
    return newInstance(quizRepositoryProvider.get(), googleAdManagerProvider.get());
  }

  /**
   * Static entry point that wires the factory from its two providers.
   */
  public static QuizMainViewModel_Factory create(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    return new QuizMainViewModel_Factory(quizRepositoryProvider, googleAdManagerProvider);
  }

  /**
   * Builds from instances already in hand, skipping the providers. The argument order matches the
   * view model's constructor.
   */
  public static QuizMainViewModel newInstance(QuizRepository quizRepository,
      GoogleAdManager googleAdManager) {
    return new QuizMainViewModel(quizRepository, googleAdManager);
  }
}
