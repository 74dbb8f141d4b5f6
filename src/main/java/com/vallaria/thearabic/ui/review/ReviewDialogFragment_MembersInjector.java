package com.vallaria.thearabic.ui.review;

import com.vallaria.thearabic.model.data.storage.Prefs;

import s8.a_2;

public final class ReviewDialogFragment_MembersInjector implements a_2<ReviewDialogFragment> {
  private final d9.a_2<Prefs> prefsProvider;

  public ReviewDialogFragment_MembersInjector(d9.a_2<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static a_2<ReviewDialogFragment> create(d9.a_2<Prefs> prefsProvider) {
    return new ReviewDialogFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ReviewDialogFragment instance) {
    // Each injection asks the provider for Prefs again. injectPrefs only assigns the field, so a
    // second call replaces the earlier value.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(ReviewDialogFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
