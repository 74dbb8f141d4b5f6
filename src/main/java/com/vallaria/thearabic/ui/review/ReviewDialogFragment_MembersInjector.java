/*
 * Supplies the prefs field of a ReviewDialogFragment. injectMembers takes a Prefs from the
 * provider given at construction and passes it to the static injectPrefs, which callers holding a
 * Prefs can also call directly.
 */
package com.vallaria.thearabic.ui.review;

import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewDialogFragment_MembersInjector implements MembersInjector<ReviewDialogFragment> {
  private final Provider<Prefs> prefsProvider;

  public ReviewDialogFragment_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ReviewDialogFragment> create(Provider<Prefs> prefsProvider) {
    return new ReviewDialogFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ReviewDialogFragment instance) {
    // Asks the provider on every call, so each injection may receive whatever instance the
    // provider's binding yields.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(ReviewDialogFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
