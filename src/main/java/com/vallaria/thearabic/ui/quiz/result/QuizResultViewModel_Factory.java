package com.vallaria.thearabic.ui.quiz.result;

import androidx.lifecycle.n0_2;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.manager.event.EventLoggerManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;
import com.vallaria.thearabic.model.system.ResourceManager;

import d9.a_2;

/**
 * Each get() builds a new QuizResultViewModel and calls get() again on all five providers. No
 * instance is kept between calls.
 */
public final class QuizResultViewModel_Factory implements a_2 {
   private final a_2<QuizRepository> quizRepositoryProvider;
   private final a_2<GoogleAdManager> googleAdManagerProvider;
   private final a_2<n0_2> savedStateHandleProvider;
   private final a_2<ResourceManager> resourceManagerProvider;
   private final a_2<EventLoggerManager> eventLoggerManagerProvider;

   public QuizResultViewModel_Factory(a_2<QuizRepository> quizRepositoryProvider,
         a_2<GoogleAdManager> googleAdManagerProvider, a_2<n0_2> savedStateHandleProvider,
         a_2<ResourceManager> resourceManagerProvider, a_2<EventLoggerManager> eventLoggerManagerProvider) {
      this.quizRepositoryProvider = quizRepositoryProvider;
      this.googleAdManagerProvider = googleAdManagerProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.eventLoggerManagerProvider = eventLoggerManagerProvider;
   }

   public static QuizResultViewModel_Factory create(a_2<QuizRepository> quizRepositoryProvider,
         a_2<GoogleAdManager> googleAdManagerProvider, a_2<n0_2> savedStateHandleProvider,
         a_2<ResourceManager> resourceManagerProvider, a_2<EventLoggerManager> eventLoggerManagerProvider) {
      return new QuizResultViewModel_Factory(quizRepositoryProvider, googleAdManagerProvider,
            savedStateHandleProvider, resourceManagerProvider, eventLoggerManagerProvider);
   }

   /**
    * Direct construction path without providers. Arguments go to the constructor unchanged and in
    * the same order.
    */
   public static QuizResultViewModel newInstance(QuizRepository quizRepository, GoogleAdManager googleAdManager,
         n0_2 savedStateHandle, ResourceManager resourceManager, EventLoggerManager eventLoggerManager) {
      return new QuizResultViewModel(quizRepository, googleAdManager, savedStateHandle, resourceManager,
            eventLoggerManager);
   }

   @Override
   public QuizResultViewModel get() {
      // Order must match the constructor: repository, ad manager, saved state handle, resource
      // manager, then event logger. Adding a dependency means changing the fields, both
      // constructors, create and this call together.
      return newInstance(quizRepositoryProvider.get(), googleAdManagerProvider.get(), savedStateHandleProvider.get(),
            resourceManagerProvider.get(), eventLoggerManagerProvider.get());
   }
}
