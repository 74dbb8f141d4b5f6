/*
 * Groups two nested holders for SplashViewModel. KeyModule returns the class's fully qualified
 * name as a string key, and BindsModule declares SplashViewModel as a ViewModel binding.
 */
package com.vallaria.thearabic.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {

  private SplashViewModel_HiltModules() {}

  public static final class KeyModule {

    private KeyModule() {}

    public static String provide() {
      return "com.vallaria.thearabic.ui.splash.SplashViewModel";
    }
  }

  public abstract static class BindsModule {

    private BindsModule() {}

    public abstract ViewModel binds(SplashViewModel vm);
  }
}
