/*
 * Builds VocabularyCategoryRepository objects for dependency injection. get() resolves the stored
 * AppDatabase provider, and newInstance passes the database to the constructor.
 */
package com.vallaria.thearabic.model.data.repository;

import com.vallaria.thearabic.model.data.storage.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyCategoryRepository_Factory implements Factory<VocabularyCategoryRepository> {
  private final Provider<AppDatabase> dbProvider;

  public VocabularyCategoryRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VocabularyCategoryRepository get() {
    // Each call resolves the provider again and constructs a new repository, so this factory does
    // not reuse an earlier instance.
    return newInstance(dbProvider.get());
  }

  public static VocabularyCategoryRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new VocabularyCategoryRepository_Factory(dbProvider);
  }

  public static VocabularyCategoryRepository newInstance(AppDatabase db) {
    return new VocabularyCategoryRepository(db);
  }
}
