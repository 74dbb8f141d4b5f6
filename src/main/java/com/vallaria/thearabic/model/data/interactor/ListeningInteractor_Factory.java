/*
 * Builds a ListeningInteractor from a FirebaseRepository. The provider is stored at construction
 * and called only when get() runs.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListeningInteractor_Factory implements Factory<ListeningInteractor> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public ListeningInteractor_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public ListeningInteractor get() {
    // Each call constructs a new ListeningInteractor. Whether they share one FirebaseRepository
    // depends on the provider passed in.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static ListeningInteractor_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new ListeningInteractor_Factory(firebaseRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the interactor without a provider.
   */
  public static ListeningInteractor newInstance(FirebaseRepository firebaseRepository) {
    return new ListeningInteractor(firebaseRepository);
  }
}
