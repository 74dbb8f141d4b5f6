/*
 * Builds SettingsViewModel objects from a single Prefs provider. get() reads the provider and
 * passes the value to newInstance, which calls the constructor. create wraps a provider in a new
 * factory.
 */
package com.vallaria.thearabic.presentation.settings;

import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Prefs> prefsProvider;

  public SettingsViewModel_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call creates a separate SettingsViewModel, whatever the Prefs provider returns.
    return newInstance(prefsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Prefs> prefsProvider) {
    return new SettingsViewModel_Factory(prefsProvider);
  }

  public static SettingsViewModel newInstance(Prefs prefs) {
    return new SettingsViewModel(prefs);
  }
}
