package com.vallaria.thearabic.ui.splash.dialog;

import com.vallaria.thearabic.model.data.storage.Prefs;

import s8.a_2;

public final class LanguageDialogFragment_MembersInjector implements a_2<LanguageDialogFragment> {
  private final d9.a_2<Prefs> prefsProvider;

  public LanguageDialogFragment_MembersInjector(d9.a_2<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static a_2<LanguageDialogFragment> create(
      d9.a_2<Prefs> prefsProvider) {
    return new LanguageDialogFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(LanguageDialogFragment instance) {
    // Prefs is requested from the provider on every injection. injectPrefs just assigns the field,
    // replacing any earlier value.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(LanguageDialogFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
