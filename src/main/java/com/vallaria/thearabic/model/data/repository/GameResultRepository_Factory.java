/*
 * Builds GameResultRepository objects for dependency injection, handing the AppDatabase from the
 * stored provider to the repository constructor.
 */
package com.vallaria.thearabic.model.data.repository;

import com.vallaria.thearabic.model.data.storage.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameResultRepository_Factory implements Factory<GameResultRepository> {
  private final Provider<AppDatabase> dbProvider;

  public GameResultRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GameResultRepository get() {
    // The database is not fetched until this call, and each call creates a separate
    // GameResultRepository.
    return newInstance(dbProvider.get());
  }

  public static GameResultRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new GameResultRepository_Factory(dbProvider);
  }

  public static GameResultRepository newInstance(AppDatabase db) {
    return new GameResultRepository(db);
  }
}
