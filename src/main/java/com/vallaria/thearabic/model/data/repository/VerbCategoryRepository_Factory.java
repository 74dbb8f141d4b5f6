/*
 * Builds VerbCategoryRepository objects for dependency injection by resolving the stored
 * AppDatabase provider and passing the database to the repository constructor.
 */
package com.vallaria.thearabic.model.data.repository;

import com.vallaria.thearabic.model.data.storage.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerbCategoryRepository_Factory implements Factory<VerbCategoryRepository> {
  private final Provider<AppDatabase> dbProvider;

  public VerbCategoryRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VerbCategoryRepository get() {
    // The database is fetched at this point rather than when the factory is built, and every call
    // returns a fresh repository.
    return newInstance(dbProvider.get());
  }

  public static VerbCategoryRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new VerbCategoryRepository_Factory(dbProvider);
  }

  public static VerbCategoryRepository newInstance(AppDatabase db) {
    return new VerbCategoryRepository(db);
  }
}
