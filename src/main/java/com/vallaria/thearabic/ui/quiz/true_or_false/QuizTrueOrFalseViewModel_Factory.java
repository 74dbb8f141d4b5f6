package com.vallaria.thearabic.ui.quiz.true_or_false;

import androidx.lifecycle.n0_2;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;

import d9.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuizTrueOrFalseViewModel_Factory implements a_2<QuizTrueOrFalseViewModel> {
  private final a_2<n0_2> savedStateHandleProvider;

  private final a_2<QuizRepository> quizRepositoryProvider;

  private final a_2<GoogleAdManager> googleAdManagerProvider;

  // Providers are stored in the same order the view model constructor takes its arguments.
  public QuizTrueOrFalseViewModel_Factory(a_2<n0_2> savedStateHandleProvider,
      a_2<QuizRepository> quizRepositoryProvider, a_2<GoogleAdManager> googleAdManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public QuizTrueOrFalseViewModel get() {
    // All three providers are read again on each call, in this order: saved state handle,
    // repository, ad manager.
    return newInstance(savedStateHandleProvider.get(), quizRepositoryProvider.get(), googleAdManagerProvider.get());
  }

  public static QuizTrueOrFalseViewModel_Factory create(
      a_2<n0_2> savedStateHandleProvider,
      a_2<QuizRepository> quizRepositoryProvider,
      a_2<GoogleAdManager> googleAdManagerProvider) {
    return new QuizTrueOrFalseViewModel_Factory(savedStateHandleProvider, quizRepositoryProvider, googleAdManagerProvider);
  }

  // Static, so the view model can be built directly from ready values, in the same argument order
  // as the constructor.
  public static QuizTrueOrFalseViewModel newInstance(n0_2 savedStateHandle,
      QuizRepository quizRepository, GoogleAdManager googleAdManager) {
    return new QuizTrueOrFalseViewModel(savedStateHandle, quizRepository, googleAdManager);
  }
}
