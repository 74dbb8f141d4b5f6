/*
 * Builds QuizOutOfLivesViewModel instances from four providers: a quiz repository, an ad manager,
 * a saved state handle and a resource manager. The constructor and create only store the
 * providers. get resolves each provider at call time and passes the values to newInstance, which
 * calls the view model constructor.
 */
package com.vallaria.thearabic.ui.quiz.result;

import androidx.lifecycle.SavedStateHandle;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;
import com.vallaria.thearabic.model.system.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizOutOfLivesViewModel_Factory implements Factory<QuizOutOfLivesViewModel> {
   private final Provider<QuizRepository> quizRepositoryProvider;
   private final Provider<GoogleAdManager> googleAdManagerProvider;
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   private final Provider<ResourceManager> resourceManagerProvider;

   public QuizOutOfLivesViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider,
         Provider<GoogleAdManager> googleAdManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
         Provider<ResourceManager> resourceManagerProvider) {
      this.quizRepositoryProvider = quizRepositoryProvider;
      this.googleAdManagerProvider = googleAdManagerProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.resourceManagerProvider = resourceManagerProvider;
   }

   public static QuizOutOfLivesViewModel_Factory create(Provider<QuizRepository> quizRepositoryProvider,
         Provider<GoogleAdManager> googleAdManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
         Provider<ResourceManager> resourceManagerProvider) {
      return new QuizOutOfLivesViewModel_Factory(quizRepositoryProvider, googleAdManagerProvider,
            savedStateHandleProvider, resourceManagerProvider);
   }

   /**
    * Lets callers that already hold all four dependencies build the view model without providers;
    * the parameter order must match the view model constructor.
    */
   public static QuizOutOfLivesViewModel newInstance(QuizRepository quizRepository, GoogleAdManager googleAdManager,
         SavedStateHandle savedStateHandle, ResourceManager resourceManager) {
      return new QuizOutOfLivesViewModel(quizRepository, googleAdManager, savedStateHandle, resourceManager);
   }

   @Override
   public QuizOutOfLivesViewModel get() {
      // Each call queries every provider again and returns a new view model; Java evaluates
      // arguments left to right, so the repository provider is asked first.
      return newInstance(quizRepositoryProvider.get(), googleAdManagerProvider.get(), savedStateHandleProvider.get(),
            resourceManagerProvider.get());
   }
}
