/*
 * Fills FragmentRateApp's single prefs field. Each injectMembers call takes one value from the
 * provider and writes it through the static injectPrefs, which a caller holding a Prefs can also
 * use directly.
 */
package com.vallaria.thearabic.ui.review;

import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRateApp_MembersInjector implements MembersInjector<FragmentRateApp> {
  private final Provider<Prefs> prefsProvider;

  public FragmentRateApp_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentRateApp> create(Provider<Prefs> prefsProvider) {
    return new FragmentRateApp_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentRateApp instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(FragmentRateApp instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
