/*
 * Builds VocabularyRepository objects for dependency injection, passing the AppDatabase from the
 * stored provider to the repository constructor.
 */
package com.vallaria.thearabic.model.data.repository;

import com.vallaria.thearabic.model.data.storage.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyRepository_Factory implements Factory<VocabularyRepository> {
  private final Provider<AppDatabase> dbProvider;

  public VocabularyRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public VocabularyRepository get() {
    // The database is fetched lazily on this call, and every call constructs its own
    // VocabularyRepository.
    return newInstance(dbProvider.get());
  }

  public static VocabularyRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new VocabularyRepository_Factory(dbProvider);
  }

  public static VocabularyRepository newInstance(AppDatabase db) {
    return new VocabularyRepository(db);
  }
}
