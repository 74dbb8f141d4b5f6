/*
 * Builds a ReadingInteractor from a FirebaseRepository and Prefs. The constructor and create()
 * store the two providers, and get() resolves both on every call and passes them to newInstance.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.FirebaseRepository;
import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingInteractor_Factory implements Factory<ReadingInteractor> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public ReadingInteractor_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ReadingInteractor get() {
    // The FirebaseRepository provider runs before the Prefs provider because arguments are
    // evaluated left to right. Each call yields a new ReadingInteractor, and nothing is cached
    // here.
    return newInstance(firebaseRepositoryProvider.get(), prefsProvider.get());
  }

  public static ReadingInteractor_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new ReadingInteractor_Factory(firebaseRepositoryProvider, prefsProvider);
  }

  /**
   * Lets callers that already hold both values build the interactor without providers, in the
   * constructor's order: repository, then Prefs.
   */
  public static ReadingInteractor newInstance(FirebaseRepository firebaseRepository, Prefs prefs) {
    return new ReadingInteractor(firebaseRepository, prefs);
  }
}
