/*
 * Creates SplashViewModel objects. get() draws a Prefs from the provider and passes it to
 * newInstance, so each call builds a new view model. create and newInstance let callers build the
 * factory or a view model directly.
 */
package com.vallaria.thearabic.ui.splash;

import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Prefs> prefsProvider;

  public SplashViewModel_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(prefsProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Prefs> prefsProvider) {
    return new SplashViewModel_Factory(prefsProvider);
  }

  public static SplashViewModel newInstance(Prefs prefs) {
    return new SplashViewModel(prefs);
  }
}
