/*
 * Builds a ConversationInteractor from a FirebaseRepository. The repository provider is stored at
 * construction and called only when get() runs.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationInteractor_Factory implements Factory<ConversationInteractor> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public ConversationInteractor_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public ConversationInteractor get() {
    // The repository provider decides whether each new interactor gets a shared FirebaseRepository
    // or a new one. The interactor itself is new on every call.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static ConversationInteractor_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new ConversationInteractor_Factory(firebaseRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the interactor without a provider.
   */
  public static ConversationInteractor newInstance(FirebaseRepository firebaseRepository) {
    return new ConversationInteractor(firebaseRepository);
  }
}
