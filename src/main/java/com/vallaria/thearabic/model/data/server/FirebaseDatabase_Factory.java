package com.vallaria.thearabic.model.data.server;

import com.google.firebase.database.c_2;

import inject.Provider;

/**
 * The app's FirebaseDatabase, built around a c_2.
 */
public final class FirebaseDatabase_Factory implements Provider<FirebaseDatabase> {
  private final Provider<c_2> databaseProvider;

  public FirebaseDatabase_Factory(Provider<c_2> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FirebaseDatabase get() {
    // The c_2 is fetched on each call, and a new FirebaseDatabase wraps it every time.
    return newInstance(databaseProvider.get());
  }

  public static FirebaseDatabase_Factory create(Provider<c_2> databaseProvider) {
    return new FirebaseDatabase_Factory(databaseProvider);
  }

  public static FirebaseDatabase newInstance(c_2 database) {
    return new FirebaseDatabase(database);
  }
}
