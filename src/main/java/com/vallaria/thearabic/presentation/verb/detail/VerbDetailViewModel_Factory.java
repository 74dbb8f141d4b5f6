/*
 * Builds VerbDetailViewModel instances from four providers: verb data, text-to-speech, ads and
 * sharing. The constructor or create stores the providers, and every get() call resolves all four
 * and passes them to newInstance, which calls the VerbDetailViewModel constructor. Callers holding
 * the dependencies can call newInstance directly.
 */
package com.vallaria.thearabic.presentation.verb.detail;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.interactor.ShareInteractor;
import com.vallaria.thearabic.model.data.interactor.VerbInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holding providers rather than objects defers each dependency until get() runs. The binding
 * behind each provider decides whether repeated calls share one object.
 */
public final class VerbDetailViewModel_Factory implements Factory<VerbDetailViewModel> {
  private final Provider<VerbInteractor> verbInteractorProvider;

  private final Provider<TtsManager> ttsManagerProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  private final Provider<ShareInteractor> shareInteractorProvider;

  public VerbDetailViewModel_Factory(Provider<VerbInteractor> verbInteractorProvider,
      Provider<TtsManager> ttsManagerProvider, Provider<GoogleAdManager> googleAdManagerProvider,
      Provider<ShareInteractor> shareInteractorProvider) {
    this.verbInteractorProvider = verbInteractorProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
    this.shareInteractorProvider = shareInteractorProvider;
  }

  @Override
  public VerbDetailViewModel get() {
    // Resolution runs in argument order: verbInteractor, ttsManager, googleAdManager,
    // shareInteractor. An exception in any provider aborts the call before the view model exists.
    // Each success returns a new instance.
    return newInstance(verbInteractorProvider.get(), ttsManagerProvider.get(), googleAdManagerProvider.get(), shareInteractorProvider.get());
  }

  public static VerbDetailViewModel_Factory create(Provider<VerbInteractor> verbInteractorProvider,
      Provider<TtsManager> ttsManagerProvider, Provider<GoogleAdManager> googleAdManagerProvider,
      Provider<ShareInteractor> shareInteractorProvider) {
    // Static alias for the constructor. Nothing is validated here, so a null provider surfaces
    // only later, in get().
    return new VerbDetailViewModel_Factory(verbInteractorProvider, ttsManagerProvider, googleAdManagerProvider, shareInteractorProvider);
  }

  public static VerbDetailViewModel newInstance(VerbInteractor verbInteractor, TtsManager ttsManager,
      GoogleAdManager googleAdManager, ShareInteractor shareInteractor) {
    // The parameter order must stay in step with the VerbDetailViewModel constructor. Swapping two
    // arguments of different types would not compile, which guards against silent reordering.
    return new VerbDetailViewModel(verbInteractor, ttsManager, googleAdManager, shareInteractor);
  }
}
