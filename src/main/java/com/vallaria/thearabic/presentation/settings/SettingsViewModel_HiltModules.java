/*
 * Holds two nested classes for SettingsViewModel. BindsModule declares an abstract binds that
 * exposes the view model typed as ViewModel. KeyModule returns the class's fully qualified name.
 */
package com.vallaria.thearabic.presentation.settings;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Keep this string identical to SettingsViewModel's package and class name when refactoring.
      return "com.vallaria.thearabic.presentation.settings.SettingsViewModel";
    }
  }
}
