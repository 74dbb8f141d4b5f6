package com.vallaria.thearabic.model.data.server;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The app's FirebaseDatabase, built around the SDK's FirebaseDatabase.
 */
public final class FirebaseDatabase_Factory implements Factory<FirebaseDatabase> {
  private final Provider<com.google.firebase.database.FirebaseDatabase> databaseProvider;

  public FirebaseDatabase_Factory(Provider<com.google.firebase.database.FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FirebaseDatabase get() {
    // The SDK database is fetched on each call, and a new FirebaseDatabase wraps it every time.
    return newInstance(databaseProvider.get());
  }

  public static FirebaseDatabase_Factory create(Provider<com.google.firebase.database.FirebaseDatabase> databaseProvider) {
    return new FirebaseDatabase_Factory(databaseProvider);
  }

  public static FirebaseDatabase newInstance(com.google.firebase.database.FirebaseDatabase database) {
    return new FirebaseDatabase(database);
  }
}
