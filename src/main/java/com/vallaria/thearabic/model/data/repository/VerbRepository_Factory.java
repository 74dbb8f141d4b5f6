/*
 * Supplies VerbRepository objects for dependency injection: the factory stores an AppDatabase
 * provider, and get() resolves it and constructs the repository.
 */
package com.vallaria.thearabic.model.data.repository;

import com.vallaria.thearabic.model.data.storage.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerbRepository_Factory implements Factory<VerbRepository> {
  private final Provider<AppDatabase> dbProvider;

  public VerbRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VerbRepository get() {
    // No instance is cached here, so each call yields a distinct VerbRepository.
    return newInstance(dbProvider.get());
  }

  public static VerbRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new VerbRepository_Factory(dbProvider);
  }

  public static VerbRepository newInstance(AppDatabase db) {
    return new VerbRepository(db);
  }
}
