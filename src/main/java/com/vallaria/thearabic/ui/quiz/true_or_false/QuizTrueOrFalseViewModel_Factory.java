/*
 * Builds a QuizTrueOrFalseViewModel from providers of a SavedStateHandle, a QuizRepository and a
 * GoogleAdManager. get resolves all three, in that order, on every call and passes them to
 * newInstance, which calls the constructor with the same argument order.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false;

import androidx.lifecycle.SavedStateHandle;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuizTrueOrFalseViewModel_Factory implements Factory<QuizTrueOrFalseViewModel> {
  // Each of the three providers is resolved again on every get, so each view model gets whatever
  // instance its provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  public QuizTrueOrFalseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizRepository> quizRepositoryProvider, Provider<GoogleAdManager> googleAdManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public QuizTrueOrFalseViewModel get() {
    return newInstance(savedStateHandleProvider.get(), quizRepositoryProvider.get(), googleAdManagerProvider.get());
  }

  // Wraps the three providers without resolving any of them; nothing is built until get is called.
  public static QuizTrueOrFalseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    return new QuizTrueOrFalseViewModel_Factory(savedStateHandleProvider, quizRepositoryProvider, googleAdManagerProvider);
  }

  // Usable directly with already resolved dependencies, bypassing the providers.
  public static QuizTrueOrFalseViewModel newInstance(SavedStateHandle savedStateHandle,
      QuizRepository quizRepository, GoogleAdManager googleAdManager) {
    return new QuizTrueOrFalseViewModel(savedStateHandle, quizRepository, googleAdManager);
  }
}
