/*
 * Builds a GoogleAdManager from a Context and an InternetConnectionManager. The constructor and
 * create() only store the two providers, and get() resolves both at call time and passes them to
 * newInstance.
 */
package com.vallaria.thearabic.manager.ad;

import android.content.Context;

import com.vallaria.thearabic.manager.InternetConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAdManager_Factory implements Factory<GoogleAdManager> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get(). The provider passed in decides whether the ad manager receives a
   * shared connection manager or a new one.
   */
  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  public GoogleAdManager_Factory(Provider<Context> contextProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    this.contextProvider = contextProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
  }

  @Override
  public GoogleAdManager get() {
    // The Context provider is called before the connection-manager provider because arguments are
    // evaluated left to right. Each call constructs a separate GoogleAdManager.
    return newInstance(contextProvider.get(), internetConnectionManagerProvider.get());
  }

  public static GoogleAdManager_Factory create(Provider<Context> contextProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    return new GoogleAdManager_Factory(contextProvider, internetConnectionManagerProvider);
  }

  public static GoogleAdManager newInstance(Context context,
      InternetConnectionManager internetConnectionManager) {
    // Lets callers that already hold both dependencies build the ad manager without providers.
    return new GoogleAdManager(context, internetConnectionManager);
  }
}
