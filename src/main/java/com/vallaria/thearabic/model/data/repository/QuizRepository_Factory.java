/*
 * Builds QuizRepository objects for dependency injection from five providers: resources, the
 * vocabulary interactor, preferences, the app database and the event logger. get() resolves every
 * provider and passes the values to newInstance, which calls the constructor. The static create
 * method is the entry point that wraps the providers in a factory.
 */
package com.vallaria.thearabic.model.data.repository;

import com.vallaria.thearabic.manager.event.EventLoggerManager;
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor;
import com.vallaria.thearabic.model.data.storage.Prefs;
import com.vallaria.thearabic.model.data.storage.db.AppDatabase;
import com.vallaria.thearabic.model.system.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizRepository_Factory implements Factory<QuizRepository> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<VocabularyInteractor> vocabularyInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EventLoggerManager> eventLoggerManagerProvider;

  /**
   * The providers are only stored here and none is resolved, so creating the factory does not
   * create any of its dependencies.
   */
  public QuizRepository_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<VocabularyInteractor> vocabularyInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EventLoggerManager> eventLoggerManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.vocabularyInteractorProvider = vocabularyInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  @Override
  public QuizRepository get() {
    // All five providers are resolved again on every call and a new repository is built each time.
    // The argument order must match newInstance's parameter list.
    return newInstance(resourceManagerProvider.get(), vocabularyInteractorProvider.get(), prefsProvider.get(), appDatabaseProvider.get(), eventLoggerManagerProvider.get());
  }

  public static QuizRepository_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<VocabularyInteractor> vocabularyInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EventLoggerManager> eventLoggerManagerProvider) {
    return new QuizRepository_Factory(resourceManagerProvider, vocabularyInteractorProvider, prefsProvider, appDatabaseProvider, eventLoggerManagerProvider);
  }

  /**
   * Builds a QuizRepository directly from values that are already resolved, with no providers
   * involved.
   */
  public static QuizRepository newInstance(ResourceManager resourceManager,
      VocabularyInteractor vocabularyInteractor, Prefs prefs, AppDatabase appDatabase,
      EventLoggerManager eventLoggerManager) {
    return new QuizRepository(resourceManager, vocabularyInteractor, prefs, appDatabase, eventLoggerManager);
  }
}
