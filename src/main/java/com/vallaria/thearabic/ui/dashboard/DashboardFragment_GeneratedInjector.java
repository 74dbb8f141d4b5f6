/*
 * Declares the single method through which the component injects a DashboardFragment.
 */
package com.vallaria.thearabic.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
