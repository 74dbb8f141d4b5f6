/*
 * Builds a QuizLivesViewModel from a QuizRepository provider and a GoogleAdManager provider. The
 * providers are stored and resolved only when get is called.
 */
package com.vallaria.thearabic.ui.quiz.lives;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizLivesViewModel_Factory implements Factory<QuizLivesViewModel> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  public QuizLivesViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public QuizLivesViewModel get() {
    return newInstance(quizRepositoryProvider.get(), googleAdManagerProvider.get());
  }

  public static QuizLivesViewModel_Factory create(Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    return new QuizLivesViewModel_Factory(quizRepositoryProvider, googleAdManagerProvider);
  }

  public static QuizLivesViewModel newInstance(QuizRepository quizRepository,
      GoogleAdManager googleAdManager) {
    return new QuizLivesViewModel(quizRepository, googleAdManager);
  }
}
