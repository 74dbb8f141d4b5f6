package com.vallaria.thearabic.ui.quiz.categories.dialog;

import androidx.lifecycle.n0_2;

import com.vallaria.thearabic.model.data.repository.QuizRepository;

import d9.a_2;

/**
 * Builds UnlockCategoryViewModel, calling each of its two providers once per get().
 */
@SuppressWarnings("unchecked")
public final class UnlockCategoryViewModel_Factory implements a_2<UnlockCategoryViewModel> {
  private final a_2<QuizRepository> quizRepositoryProvider;

  private final a_2<n0_2> savedStateHandleProvider;

  public UnlockCategoryViewModel_Factory(a_2<QuizRepository> quizRepositoryProvider,
      a_2<n0_2> savedStateHandleProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UnlockCategoryViewModel get() {
    // Repository comes first here, unlike the other factories; the order must follow the
    // constructor.
    return newInstance(quizRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UnlockCategoryViewModel_Factory create(
      a_2<QuizRepository> quizRepositoryProvider,
      a_2<n0_2> savedStateHandleProvider) {
    return new UnlockCategoryViewModel_Factory(quizRepositoryProvider, savedStateHandleProvider);
  }

  public static UnlockCategoryViewModel newInstance(QuizRepository quizRepository,
      n0_2 savedStateHandle) {
    return new UnlockCategoryViewModel(quizRepository, savedStateHandle);
  }
}
