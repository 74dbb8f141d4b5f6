/*
 * Supplies an AppDatabase to Dagger's object graph: get() pulls a Context from the injected
 * provider, passes it to DatabaseModule.INSTANCE.provideDatabase, and rejects a null result.
 */
package com.vallaria.thearabic.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.vallaria.thearabic.model.data.storage.db.AppDatabase;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached in this class, so every get() fetches a Context again and calls the module
    // again.
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    // checkNotNull throws NullPointerException if the module returns null, so callers never
    // receive a null database.
    return Preconditions.checkNotNull(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
