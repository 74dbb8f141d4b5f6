/*
 * Builds VerbDetailOnBackViewModel instances from three providers: verb data, text-to-speech and
 * ads. get() resolves each provider in turn and passes the values to newInstance, which calls the
 * constructor. newInstance can be used alone when the dependencies are already built.
 */
package com.vallaria.thearabic.presentation.verb.detail_back;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.interactor.VerbInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the VerbDetailViewModel factory, this one takes no ShareInteractor.
 */
public final class VerbDetailOnBackViewModel_Factory implements Factory<VerbDetailOnBackViewModel> {
  private final Provider<VerbInteractor> verbInteractorProvider;

  private final Provider<TtsManager> ttsManagerProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  public VerbDetailOnBackViewModel_Factory(Provider<VerbInteractor> verbInteractorProvider,
      Provider<TtsManager> ttsManagerProvider, Provider<GoogleAdManager> googleAdManagerProvider) {
    this.verbInteractorProvider = verbInteractorProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public VerbDetailOnBackViewModel get() {
    // The order is verbInteractor, ttsManager, then googleAdManager. If any provider throws, the
    // remaining ones are not called and no view model is made. A new instance comes back on every
    // successful call.
    return newInstance(verbInteractorProvider.get(), ttsManagerProvider.get(), googleAdManagerProvider.get());
  }

  public static VerbDetailOnBackViewModel_Factory create(
      Provider<VerbInteractor> verbInteractorProvider, Provider<TtsManager> ttsManagerProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    // Equivalent to the constructor and does no null checks.
    return new VerbDetailOnBackViewModel_Factory(verbInteractorProvider, ttsManagerProvider, googleAdManagerProvider);
  }

  public static VerbDetailOnBackViewModel newInstance(VerbInteractor verbInteractor,
      TtsManager ttsManager, GoogleAdManager googleAdManager) {
    // Arguments are passed straight through in constructor order.
    return new VerbDetailOnBackViewModel(verbInteractor, ttsManager, googleAdManager);
  }
}
