/*
 * Fills the prefs field of a LanguageDialogFragment. injectMembers draws a Prefs from the provider
 * kept since construction and passes it to the static injectPrefs, which can also be called with
 * an existing Prefs.
 */
package com.vallaria.thearabic.ui.splash.dialog;

import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageDialogFragment_MembersInjector implements MembersInjector<LanguageDialogFragment> {
  private final Provider<Prefs> prefsProvider;

  public LanguageDialogFragment_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LanguageDialogFragment> create(
      Provider<Prefs> prefsProvider) {
    return new LanguageDialogFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(LanguageDialogFragment instance) {
    // Calls the provider on each injection rather than caching a Prefs in this class.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(LanguageDialogFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
