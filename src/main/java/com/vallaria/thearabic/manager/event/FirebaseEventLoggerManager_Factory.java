/*
 * Builds a FirebaseEventLoggerManager around a FirebaseAnalytics instance.
 * FirebaseModule_ProvideFirebaseAnalyticFactory is one Factory<FirebaseAnalytics> that can serve
 * as that provider; the instance is fetched again on every get().
 */
package com.vallaria.thearabic.manager.event;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEventLoggerManager_Factory implements Factory<FirebaseEventLoggerManager> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseEventLoggerManager_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseEventLoggerManager get() {
    // No instance is kept, so each call yields a new logger manager wrapping whatever analytics
    // object the provider returns.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseEventLoggerManager_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseEventLoggerManager_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Lets callers that already hold a FirebaseAnalytics build the logger manager without a
   * provider.
   */
  public static FirebaseEventLoggerManager newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseEventLoggerManager(firebaseAnalytics);
  }
}
