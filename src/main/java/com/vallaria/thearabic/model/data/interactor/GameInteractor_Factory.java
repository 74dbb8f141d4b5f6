/*
 * Builds a GameInteractor from a FirebaseRepository and a GameResultRepository. The constructor
 * and create() only store the providers, and get() resolves both and passes them to newInstance in
 * that order.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.FirebaseRepository;
import com.vallaria.thearabic.model.data.repository.GameResultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameInteractor_Factory implements Factory<GameInteractor> {
  /**
   * Despite its name, this provider supplies a FirebaseRepository. It becomes the first
   * constructor argument of GameInteractor.
   */
  private final Provider<FirebaseRepository> databaseRepositoryProvider;

  private final Provider<GameResultRepository> gameResultRepositoryProvider;

  public GameInteractor_Factory(Provider<FirebaseRepository> databaseRepositoryProvider,
      Provider<GameResultRepository> gameResultRepositoryProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.gameResultRepositoryProvider = gameResultRepositoryProvider;
  }

  @Override
  public GameInteractor get() {
    // The FirebaseRepository is requested before the GameResultRepository because arguments are
    // evaluated left to right. Each call yields a new GameInteractor, and no instance is cached in
    // this class.
    return newInstance(databaseRepositoryProvider.get(), gameResultRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so neither repository has to be ready when the
   * factory is created.
   */
  public static GameInteractor_Factory create(
      Provider<FirebaseRepository> databaseRepositoryProvider,
      Provider<GameResultRepository> gameResultRepositoryProvider) {
    return new GameInteractor_Factory(databaseRepositoryProvider, gameResultRepositoryProvider);
  }

  public static GameInteractor newInstance(FirebaseRepository databaseRepository,
      GameResultRepository gameResultRepository) {
    // Argument order follows GameInteractor's constructor: Firebase repository first, then
    // game-result repository.
    return new GameInteractor(databaseRepository, gameResultRepository);
  }
}
