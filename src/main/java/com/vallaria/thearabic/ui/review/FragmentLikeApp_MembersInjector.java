/*
 * Fills FragmentLikeApp's prefs and rateClient fields from two providers. Each injectMembers call
 * asks each provider for a value, prefs first, and writes it through the static setters. Those
 * setters also serve callers that already hold a value, since they only assign the field.
 */
package com.vallaria.thearabic.ui.review;

import com.vallaria.thearabic.model.data.storage.Prefs;
import com.vallaria.thearabic.utils.RateFlowClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLikeApp_MembersInjector implements MembersInjector<FragmentLikeApp> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<RateFlowClient> rateClientProvider;

  public FragmentLikeApp_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<RateFlowClient> rateClientProvider) {
    this.prefsProvider = prefsProvider;
    this.rateClientProvider = rateClientProvider;
  }

  public static MembersInjector<FragmentLikeApp> create(Provider<Prefs> prefsProvider,
      Provider<RateFlowClient> rateClientProvider) {
    return new FragmentLikeApp_MembersInjector(prefsProvider, rateClientProvider);
  }

  @Override
  public void injectMembers(FragmentLikeApp instance) {
    // Calls get() again on every injection, so whether two fragments share one Prefs depends on
    // how the provider is scoped.
    injectPrefs(instance, prefsProvider.get());
    injectRateClient(instance, rateClientProvider.get());
  }

  public static void injectPrefs(FragmentLikeApp instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectRateClient(FragmentLikeApp instance, RateFlowClient rateClient) {
    instance.rateClient = rateClient;
  }
}
