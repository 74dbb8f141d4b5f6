/*
 * Builds a VerbInteractor from three repositories: a VerbCategoryRepository, a VerbRepository and
 * a FirebaseRepository. The constructor and create() only store the three providers. get()
 * resolves all three at call time and passes them to newInstance, which calls the VerbInteractor
 * constructor in that same order.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.FirebaseRepository;
import com.vallaria.thearabic.model.data.repository.VerbCategoryRepository;
import com.vallaria.thearabic.model.data.repository.VerbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerbInteractor_Factory implements Factory<VerbInteractor> {
  /**
   * Its value is the first constructor argument. Swapping the order of these providers in a call
   * to create() would fail to compile, because the three Provider types differ.
   */
  private final Provider<VerbCategoryRepository> verbCategoryRepositoryProvider;

  private final Provider<VerbRepository> verbRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public VerbInteractor_Factory(Provider<VerbCategoryRepository> verbCategoryRepositoryProvider,
      Provider<VerbRepository> verbRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.verbCategoryRepositoryProvider = verbCategoryRepositoryProvider;
    this.verbRepositoryProvider = verbRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public VerbInteractor get() {
    // The providers are called in order: categories, then verbs, then Firebase. That order follows
    // from left-to-right argument evaluation. Each call yields a new VerbInteractor, and no
    // instance is kept.
    return newInstance(verbCategoryRepositoryProvider.get(), verbRepositoryProvider.get(), firebaseRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them, so none of the three repositories has to exist
   * when the factory is created.
   */
  public static VerbInteractor_Factory create(
      Provider<VerbCategoryRepository> verbCategoryRepositoryProvider,
      Provider<VerbRepository> verbRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new VerbInteractor_Factory(verbCategoryRepositoryProvider, verbRepositoryProvider, firebaseRepositoryProvider);
  }

  public static VerbInteractor newInstance(VerbCategoryRepository verbCategoryRepository,
      VerbRepository verbRepository, FirebaseRepository firebaseRepository) {
    // Lets callers that already hold the three repositories build the interactor directly, in the
    // constructor's order.
    return new VerbInteractor(verbCategoryRepository, verbRepository, firebaseRepository);
  }
}
