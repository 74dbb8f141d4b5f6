/*
 * Assembles PairingTestViewModel objects from three providers: PairingTestInteractor,
 * GoogleAdManager and Prefs. The constructor and create both store the providers. Each get() reads
 * all three in turn and passes the results to newInstance, where the view model's constructor is
 * invoked. Every call yields a new view model.
 */
package com.vallaria.thearabic.presentation.pairing_test;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.interactor.PairingTestInteractor;
import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PairingTestViewModel_Factory implements Factory<PairingTestViewModel> {
  private final Provider<PairingTestInteractor> pairingTestInteractorProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  private final Provider<Prefs> prefsProvider;

  // Parameter order (interactor, ad manager, prefs) is repeated in create and in newInstance.
  // Adding a dependency to the view model means extending all three signatures and the get() call.
  public PairingTestViewModel_Factory(
      Provider<PairingTestInteractor> pairingTestInteractorProvider,
      Provider<GoogleAdManager> googleAdManagerProvider, Provider<Prefs> prefsProvider) {
    this.pairingTestInteractorProvider = pairingTestInteractorProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PairingTestViewModel get() {
    // The three providers are read left to right before the view model is built. If any of them
    // throws, no view model is created.
    return newInstance(pairingTestInteractorProvider.get(), googleAdManagerProvider.get(), prefsProvider.get());
  }

  public static PairingTestViewModel_Factory create(
      Provider<PairingTestInteractor> pairingTestInteractorProvider,
      Provider<GoogleAdManager> googleAdManagerProvider, Provider<Prefs> prefsProvider) {
    return new PairingTestViewModel_Factory(pairingTestInteractorProvider, googleAdManagerProvider, prefsProvider);
  }

  // Gives a way to build the view model from existing objects, with no providers involved.
  public static PairingTestViewModel newInstance(PairingTestInteractor pairingTestInteractor,
      GoogleAdManager googleAdManager, Prefs prefs) {
    return new PairingTestViewModel(pairingTestInteractor, googleAdManager, prefs);
  }
}
