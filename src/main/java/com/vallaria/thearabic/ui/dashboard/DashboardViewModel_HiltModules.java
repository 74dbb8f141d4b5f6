/*
 * Groups a binding that exposes DashboardViewModel as a ViewModel with a key provider for it.
 */
package com.vallaria.thearabic.ui.dashboard;

import androidx.lifecycle.ViewModel;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DashboardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.vallaria.thearabic.ui.dashboard.DashboardViewModel";
    }
  }
}
