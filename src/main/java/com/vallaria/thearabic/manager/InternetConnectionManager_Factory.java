/*
 * Builds an InternetConnectionManager for the graph from a Context drawn from its provider each
 * time get() runs.
 */
package com.vallaria.thearabic.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectionManager_Factory implements Factory<InternetConnectionManager> {
  private final Provider<Context> contextProvider;

  public InternetConnectionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionManager get() {
    // Each call constructs a new manager with a freshly fetched Context, because nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static InternetConnectionManager_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectionManager_Factory(contextProvider);
  }

  public static InternetConnectionManager newInstance(Context context) {
    // Lets code that already holds a Context build the manager without going through a Provider.
    return new InternetConnectionManager(context);
  }
}
