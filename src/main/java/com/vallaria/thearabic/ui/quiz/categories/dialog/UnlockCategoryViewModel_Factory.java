/*
 * Dagger factory for UnlockCategoryViewModel, built from a quiz repository provider and a
 * SavedStateHandle provider. get() reads each provider once per call and passes the values to
 * newInstance, which calls the constructor, so every get() yields a new view model.
 */
package com.vallaria.thearabic.ui.quiz.categories.dialog;

import androidx.lifecycle.SavedStateHandle;

import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UnlockCategoryViewModel_Factory implements Factory<UnlockCategoryViewModel> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UnlockCategoryViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UnlockCategoryViewModel get() {
    // Order is repository first, then SavedStateHandle, matching the constructor and unlike the
    // other quiz view model factories.
    return newInstance(quizRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static UnlockCategoryViewModel_Factory create(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UnlockCategoryViewModel_Factory(quizRepositoryProvider, savedStateHandleProvider);
  }

  public static UnlockCategoryViewModel newInstance(QuizRepository quizRepository,
      SavedStateHandle savedStateHandle) {
    return new UnlockCategoryViewModel(quizRepository, savedStateHandle);
  }
}
