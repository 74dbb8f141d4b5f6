/*
 * Declares the one call through which the component injects a SplashFragment.
 */
package com.vallaria.thearabic.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
