/*
 * Builds a PairingTestInteractor from a FirebaseRepository and a DailyQuizInteractor.
 * DailyQuizInteractor_Factory in this package can supply the second, and it in turn needs a
 * VocabularyInteractor and Prefs, so one get() here can build a chain of objects.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingTestInteractor_Factory implements Factory<PairingTestInteractor> {
  /**
   * Despite its name, this provider supplies a FirebaseRepository.
   */
  private final Provider<FirebaseRepository> databaseRepositoryProvider;

  private final Provider<DailyQuizInteractor> dailyQuizInteractorProvider;

  public PairingTestInteractor_Factory(Provider<FirebaseRepository> databaseRepositoryProvider,
      Provider<DailyQuizInteractor> dailyQuizInteractorProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.dailyQuizInteractorProvider = dailyQuizInteractorProvider;
  }

  @Override
  public PairingTestInteractor get() {
    // The repository is requested before the daily-quiz interactor because of left-to-right
    // argument order. With DailyQuizInteractor_Factory as the second provider, each call would
    // also build a new DailyQuizInteractor.
    return newInstance(databaseRepositoryProvider.get(), dailyQuizInteractorProvider.get());
  }

  public static PairingTestInteractor_Factory create(
      Provider<FirebaseRepository> databaseRepositoryProvider,
      Provider<DailyQuizInteractor> dailyQuizInteractorProvider) {
    return new PairingTestInteractor_Factory(databaseRepositoryProvider,
        dailyQuizInteractorProvider);
  }

  public static PairingTestInteractor newInstance(FirebaseRepository databaseRepository,
      DailyQuizInteractor dailyQuizInteractor) {
    // Argument order matches PairingTestInteractor's constructor: repository first, then
    // daily-quiz interactor.
    return new PairingTestInteractor(databaseRepository, dailyQuizInteractor);
  }
}
