/*
 * Dagger factory for VerbFavouritesViewModel: it holds providers for the VerbInteractor and the
 * TtsManager and, on each get, pulls one instance from each and passes them to the constructor
 * through newInstance.
 */
package com.vallaria.thearabic.ui.verb.favourite;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.model.data.interactor.VerbInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerbFavouritesViewModel_Factory implements Factory<VerbFavouritesViewModel> {
  private final Provider<VerbInteractor> verbInteractorProvider;

  private final Provider<TtsManager> ttsManagerProvider;

  public VerbFavouritesViewModel_Factory(Provider<VerbInteractor> verbInteractorProvider,
      Provider<TtsManager> ttsManagerProvider) {
    this.verbInteractorProvider = verbInteractorProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  @Override
  public VerbFavouritesViewModel get() {
    // Builds a new view model on every call; whether the two dependencies are shared depends on
    // how their providers are scoped.
    return newInstance(verbInteractorProvider.get(), ttsManagerProvider.get());
  }

  public static VerbFavouritesViewModel_Factory create(Provider<VerbInteractor> verbInteractorProvider,
      Provider<TtsManager> ttsManagerProvider) {
    return new VerbFavouritesViewModel_Factory(verbInteractorProvider, ttsManagerProvider);
  }

  public static VerbFavouritesViewModel newInstance(VerbInteractor verbInteractor,
      TtsManager ttsManager) {
    return new VerbFavouritesViewModel(verbInteractor, ttsManager);
  }
}
