/*
 * The one call a component offers to fill FragmentRateApp's members.
 */
package com.vallaria.thearabic.ui.review;

public interface FragmentRateApp_GeneratedInjector {
  void injectFragmentRateApp(FragmentRateApp fragmentRateApp);
}
