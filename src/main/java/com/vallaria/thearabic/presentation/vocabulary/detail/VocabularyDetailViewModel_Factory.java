/*
 * Creates VocabularyDetailViewModel objects for the dependency graph from four held providers.
 * get() asks each provider for a value and passes the results to newInstance, which calls the view
 * model's constructor. The factory caches nothing, so whether two get() calls share dependencies
 * depends only on the providers' own scoping.
 */
package com.vallaria.thearabic.presentation.vocabulary.detail;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.interactor.ShareInteractor;
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyDetailViewModel_Factory implements Factory<VocabularyDetailViewModel> {
  private final Provider<TtsManager> ttsManagerProvider;

  private final Provider<VocabularyInteractor> vocabularyInteractorProvider;

  private final Provider<ShareInteractor> shareInteractorProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public VocabularyDetailViewModel_Factory(Provider<TtsManager> ttsManagerProvider,
      Provider<VocabularyInteractor> vocabularyInteractorProvider,
      Provider<ShareInteractor> shareInteractorProvider, Provider<GoogleAdManager> googleAdManagerProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
    this.vocabularyInteractorProvider = vocabularyInteractorProvider;
    this.shareInteractorProvider = shareInteractorProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public VocabularyDetailViewModel get() {
    // Queries every provider again on each call, in constructor order: TTS manager, vocabulary
    // interactor, share interactor, ad manager.
    return newInstance(ttsManagerProvider.get(), vocabularyInteractorProvider.get(), shareInteractorProvider.get(), googleAdManagerProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point for code that wires
   * factories.
   */
  public static VocabularyDetailViewModel_Factory create(Provider<TtsManager> ttsManagerProvider,
      Provider<VocabularyInteractor> vocabularyInteractorProvider,
      Provider<ShareInteractor> shareInteractorProvider, Provider<GoogleAdManager> googleAdManagerProvider) {
    return new VocabularyDetailViewModel_Factory(ttsManagerProvider, vocabularyInteractorProvider, shareInteractorProvider, googleAdManagerProvider);
  }

  /**
   * Builds the view model from ready-made dependencies without providers, so callers that already
   * hold the four objects can skip the factory.
   */
  public static VocabularyDetailViewModel newInstance(TtsManager ttsManager,
      VocabularyInteractor vocabularyInteractor, ShareInteractor shareInteractor,
      GoogleAdManager googleAdManager) {
    return new VocabularyDetailViewModel(ttsManager, vocabularyInteractor, shareInteractor, googleAdManager);
  }
}
