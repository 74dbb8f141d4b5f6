/*
 * Builds a QuizSettingsViewModel from a QuizRepository provider. get asks the provider for a
 * repository on every call and passes it to newInstance, so each call returns a new view model.
 */
package com.vallaria.thearabic.ui.quiz.settings;

import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuizSettingsViewModel_Factory implements Factory<QuizSettingsViewModel> {
  // Kept as a provider, so the repository is looked up only when get runs.
  private final Provider<QuizRepository> quizRepositoryProvider;

  public QuizSettingsViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public QuizSettingsViewModel get() {
    return newInstance(quizRepositoryProvider.get());
  }

  public static QuizSettingsViewModel_Factory create(
      Provider<QuizRepository> quizRepositoryProvider) {
    return new QuizSettingsViewModel_Factory(quizRepositoryProvider);
  }

  // Usable directly with an already resolved repository, bypassing the provider.
  public static QuizSettingsViewModel newInstance(QuizRepository quizRepository) {
    return new QuizSettingsViewModel(quizRepository);
  }
}
