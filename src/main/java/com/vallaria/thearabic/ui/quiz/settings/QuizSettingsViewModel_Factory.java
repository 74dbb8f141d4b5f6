package com.vallaria.thearabic.ui.quiz.settings;

import com.vallaria.thearabic.model.data.repository.QuizRepository;

import d9.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuizSettingsViewModel_Factory implements a_2<QuizSettingsViewModel> {
  private final a_2<QuizRepository> quizRepositoryProvider;

  public QuizSettingsViewModel_Factory(a_2<QuizRepository> quizRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public QuizSettingsViewModel get() {
    // A new repository is read from the provider on every call to get().
    return newInstance(quizRepositoryProvider.get());
  }

  public static QuizSettingsViewModel_Factory create(
      a_2<QuizRepository> quizRepositoryProvider) {
    return new QuizSettingsViewModel_Factory(quizRepositoryProvider);
  }

  // Static, so a caller that already has a repository can build the view model without a provider.
  public static QuizSettingsViewModel newInstance(QuizRepository quizRepository) {
    return new QuizSettingsViewModel(quizRepository);
  }
}
