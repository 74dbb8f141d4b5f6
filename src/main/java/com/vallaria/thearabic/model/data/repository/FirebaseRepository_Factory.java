/*
 * Builds FirebaseRepository objects for dependency injection by taking a FirebaseDatabase from the
 * injected provider and passing it to the repository's constructor.
 */
package com.vallaria.thearabic.model.data.repository;

import com.vallaria.thearabic.model.data.server.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRepository_Factory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseDatabase> databaseProvider;

  public FirebaseRepository_Factory(Provider<FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FirebaseRepository get() {
    // The provider is asked again on every call and a new repository is constructed, because this
    // factory keeps no cached instance.
    return newInstance(databaseProvider.get());
  }

  public static FirebaseRepository_Factory create(Provider<FirebaseDatabase> databaseProvider) {
    return new FirebaseRepository_Factory(databaseProvider);
  }

  public static FirebaseRepository newInstance(FirebaseDatabase database) {
    return new FirebaseRepository(database);
  }
}
