package com.vallaria.thearabic.ui.splash;

import com.vallaria.thearabic.model.data.storage.Prefs;

import d9.a_2;

public final class SplashViewModel_Factory implements a_2<SplashViewModel> {
  private final a_2<Prefs> prefsProvider;

  public SplashViewModel_Factory(a_2<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SplashViewModel get() {
    // Prefs is fetched on every get(), and newInstance always constructs a new SplashViewModel.
    return newInstance(prefsProvider.get());
  }

  public static SplashViewModel_Factory create(a_2<Prefs> prefsProvider) {
    return new SplashViewModel_Factory(prefsProvider);
  }

  public static SplashViewModel newInstance(Prefs prefs) {
    return new SplashViewModel(prefs);
  }
}
