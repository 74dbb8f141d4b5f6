/*
 * Builds a DailyQuizInteractor from a VocabularyInteractor and Prefs. VocabularyInteractor_Factory
 * in this package is a Factory<VocabularyInteractor>, so it can supply the first dependency. Both
 * providers are resolved at each get().
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyQuizInteractor_Factory implements Factory<DailyQuizInteractor> {
  private final Provider<VocabularyInteractor> vocabularyInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  public DailyQuizInteractor_Factory(Provider<VocabularyInteractor> vocabularyInteractorProvider,
      Provider<Prefs> prefsProvider) {
    this.vocabularyInteractorProvider = vocabularyInteractorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DailyQuizInteractor get() {
    // The vocabulary provider runs before the Prefs provider because of left-to-right argument
    // order. With VocabularyInteractor_Factory as that provider, each call would also build a new
    // VocabularyInteractor.
    return newInstance(vocabularyInteractorProvider.get(), prefsProvider.get());
  }

  public static DailyQuizInteractor_Factory create(
      Provider<VocabularyInteractor> vocabularyInteractorProvider, Provider<Prefs> prefsProvider) {
    return new DailyQuizInteractor_Factory(vocabularyInteractorProvider, prefsProvider);
  }

  public static DailyQuizInteractor newInstance(VocabularyInteractor vocabularyInteractor,
      Prefs prefs) {
    // Lets callers that already hold both dependencies build the interactor directly.
    return new DailyQuizInteractor(vocabularyInteractor, prefs);
  }
}
