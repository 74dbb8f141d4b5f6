package com.vallaria.thearabic.ui.quiz.result;

import androidx.lifecycle.n0_2;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;
import com.vallaria.thearabic.model.system.ResourceManager;

import d9.a_2;

/**
 * Each get() builds a new QuizOutOfLivesViewModel and calls get() again on all four providers.
 * Nothing is cached in this factory.
 */
public final class QuizOutOfLivesViewModel_Factory implements a_2 {
   private final a_2<QuizRepository> quizRepositoryProvider;
   private final a_2<GoogleAdManager> googleAdManagerProvider;
   private final a_2<n0_2> savedStateHandleProvider;
   private final a_2<ResourceManager> resourceManagerProvider;

   public QuizOutOfLivesViewModel_Factory(a_2<QuizRepository> quizRepositoryProvider,
         a_2<GoogleAdManager> googleAdManagerProvider, a_2<n0_2> savedStateHandleProvider,
         a_2<ResourceManager> resourceManagerProvider) {
      this.quizRepositoryProvider = quizRepositoryProvider;
      this.googleAdManagerProvider = googleAdManagerProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.resourceManagerProvider = resourceManagerProvider;
   }

   public static QuizOutOfLivesViewModel_Factory create(a_2<QuizRepository> quizRepositoryProvider,
         a_2<GoogleAdManager> googleAdManagerProvider, a_2<n0_2> savedStateHandleProvider,
         a_2<ResourceManager> resourceManagerProvider) {
      return new QuizOutOfLivesViewModel_Factory(quizRepositoryProvider, googleAdManagerProvider,
            savedStateHandleProvider, resourceManagerProvider);
   }

   /**
    * Direct construction that skips the providers. Arguments pass to the constructor unchanged and
    * in the same order.
    */
   public static QuizOutOfLivesViewModel newInstance(QuizRepository quizRepository, GoogleAdManager googleAdManager,
         n0_2 savedStateHandle, ResourceManager resourceManager) {
      return new QuizOutOfLivesViewModel(quizRepository, googleAdManager, savedStateHandle, resourceManager);
   }

   @Override
   public QuizOutOfLivesViewModel get() {
      // Argument order must follow the constructor: repository, ad manager, saved state handle,
      // then resource manager.
      return newInstance(quizRepositoryProvider.get(), googleAdManagerProvider.get(), savedStateHandleProvider.get(),
            resourceManagerProvider.get());
   }
}
