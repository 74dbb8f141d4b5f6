/*
 * Supplies FirebaseDatabase from FirebaseModule.INSTANCE, which takes no inputs, so one shared
 * factory object serves every caller of create().
 */
package com.vallaria.thearabic.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.database.FirebaseDatabase;


public final class FirebaseModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  @Override
  public FirebaseDatabase get() {
    return provideFirebaseDatabase();
  }

  public static FirebaseModule_ProvideFirebaseDatabaseFactory create() {
    // create() always returns the same object, and the nested holder class is not initialized
    // until create() first reads INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDatabase provideFirebaseDatabase() {
    // If the module returns null, checkNotNull throws NullPointerException.
    return Preconditions.checkNotNull(FirebaseModule.INSTANCE.provideFirebaseDatabase());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirebaseDatabaseFactory INSTANCE = new FirebaseModule_ProvideFirebaseDatabaseFactory();
  }
}
