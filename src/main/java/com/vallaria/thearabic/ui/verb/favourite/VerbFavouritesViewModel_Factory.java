package com.vallaria.thearabic.ui.verb.favourite;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.model.data.interactor.VerbInteractor;

import d9.a_2;

/**
 * Each get builds a new VerbFavouritesViewModel and asks both providers for fresh values at that
 * moment. Nothing is cached here.
 */
public final class VerbFavouritesViewModel_Factory implements a_2<VerbFavouritesViewModel> {
  private final a_2<VerbInteractor> verbInteractorProvider;

  private final a_2<TtsManager> ttsManagerProvider;

  public VerbFavouritesViewModel_Factory(a_2<VerbInteractor> verbInteractorProvider,
      a_2<TtsManager> ttsManagerProvider) {
    this.verbInteractorProvider = verbInteractorProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  @Override
  public VerbFavouritesViewModel get() {
    return newInstance(verbInteractorProvider.get(), ttsManagerProvider.get());
  }

  public static VerbFavouritesViewModel_Factory create(a_2<VerbInteractor> verbInteractorProvider,
      a_2<TtsManager> ttsManagerProvider) {
    return new VerbFavouritesViewModel_Factory(verbInteractorProvider, ttsManagerProvider);
  }

  /**
   * Lets a caller build the view model from dependencies it already holds, without going through
   * the providers.
   */
  public static VerbFavouritesViewModel newInstance(VerbInteractor verbInteractor,
      TtsManager ttsManager) {
    return new VerbFavouritesViewModel(verbInteractor, ttsManager);
  }
}
