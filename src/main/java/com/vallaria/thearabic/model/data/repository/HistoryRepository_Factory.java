/*
 * Supplies HistoryRepository objects for dependency injection: get() resolves the AppDatabase
 * provider and newInstance passes the result to the constructor.
 */
package com.vallaria.thearabic.model.data.repository;

import com.vallaria.thearabic.model.data.storage.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<AppDatabase> dbProvider;

  public HistoryRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HistoryRepository get() {
    // Each call constructs a new HistoryRepository, so this factory holds no cached instance.
    return newInstance(dbProvider.get());
  }

  public static HistoryRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new HistoryRepository_Factory(dbProvider);
  }

  public static HistoryRepository newInstance(AppDatabase db) {
    return new HistoryRepository(db);
  }
}
