/*
 * Builds QuizResultViewModel instances from five providers: a quiz repository, an ad manager, a
 * saved state handle, a resource manager and an event logger. The constructor and create only
 * store the providers. get resolves each provider at call time and passes the values to
 * newInstance, which calls the view model constructor.
 */
package com.vallaria.thearabic.ui.quiz.result;

import androidx.lifecycle.SavedStateHandle;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.manager.event.EventLoggerManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;
import com.vallaria.thearabic.model.system.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizResultViewModel_Factory implements Factory<QuizResultViewModel> {
   private final Provider<QuizRepository> quizRepositoryProvider;
   private final Provider<GoogleAdManager> googleAdManagerProvider;
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   private final Provider<ResourceManager> resourceManagerProvider;
   /**
    * The one dependency this factory has beyond those of the out-of-lives view model factory; it
    * is passed last to the constructor.
    */
   private final Provider<EventLoggerManager> eventLoggerManagerProvider;

   public QuizResultViewModel_Factory(Provider<QuizRepository> quizRepositoryProvider,
         Provider<GoogleAdManager> googleAdManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
         Provider<ResourceManager> resourceManagerProvider, Provider<EventLoggerManager> eventLoggerManagerProvider) {
      this.quizRepositoryProvider = quizRepositoryProvider;
      this.googleAdManagerProvider = googleAdManagerProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.resourceManagerProvider = resourceManagerProvider;
      this.eventLoggerManagerProvider = eventLoggerManagerProvider;
   }

   public static QuizResultViewModel_Factory create(Provider<QuizRepository> quizRepositoryProvider,
         Provider<GoogleAdManager> googleAdManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider,
         Provider<ResourceManager> resourceManagerProvider, Provider<EventLoggerManager> eventLoggerManagerProvider) {
      return new QuizResultViewModel_Factory(quizRepositoryProvider, googleAdManagerProvider,
            savedStateHandleProvider, resourceManagerProvider, eventLoggerManagerProvider);
   }

   /**
    * Lets callers that already hold all five dependencies build the view model without providers;
    * the parameter order must match the view model constructor.
    */
   public static QuizResultViewModel newInstance(QuizRepository quizRepository, GoogleAdManager googleAdManager,
         SavedStateHandle savedStateHandle, ResourceManager resourceManager, EventLoggerManager eventLoggerManager) {
      return new QuizResultViewModel(quizRepository, googleAdManager, savedStateHandle, resourceManager,
            eventLoggerManager);
   }

   @Override
   public QuizResultViewModel get() {
      // Each call queries every provider again and returns a new view model; Java evaluates
      // arguments left to right, so the repository provider is asked first and the event logger
      // provider last.
      return newInstance(quizRepositoryProvider.get(), googleAdManagerProvider.get(), savedStateHandleProvider.get(),
            resourceManagerProvider.get(), eventLoggerManagerProvider.get());
   }
}
