/*
 * Supplies FirebaseAnalytics to Dagger's graph by handing the Context from its provider to
 * FirebaseModule.INSTANCE.provideFirebaseAnalytic and rejecting a null result.
 */
package com.vallaria.thearabic.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseAnalyticFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseAnalyticFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched only when get() runs, because the constructor just stores the
    // provider and never calls it.
    return provideFirebaseAnalytic(contextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAnalyticFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytic(Context context) {
    // If the module returns null, checkNotNull throws NullPointerException here instead of passing
    // null on to the caller.
    return Preconditions.checkNotNull(FirebaseModule.INSTANCE.provideFirebaseAnalytic(context));
  }
}
