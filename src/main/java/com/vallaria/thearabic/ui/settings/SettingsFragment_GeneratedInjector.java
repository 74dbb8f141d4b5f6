/*
 * Declares the one call through which the component injects a SettingsFragment.
 */
package com.vallaria.thearabic.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
