/*
 * Builds TranslationViewModel instances for dependency injection. The constructor, or the static
 * create, stores six providers. Each get() call asks every provider for a value and passes the six
 * values to newInstance, which calls the TranslationViewModel constructor. Callers that already
 * hold the dependencies can call newInstance directly and skip the providers.
 */
package com.vallaria.thearabic.presentation.translation;

import com.vallaria.thearabic.manager.InternetConnectionManager;
import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.model.data.interactor.HistoryInteractor;
import com.vallaria.thearabic.model.data.interactor.TranslateApiInteractor;
import com.vallaria.thearabic.model.data.storage.Prefs;
import com.vallaria.thearabic.model.system.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields hold providers rather than values, so dependencies are resolved at every get() call,
 * not when the factory is built. Whether a provider returns a fresh or a shared object is set by
 * that provider's own binding.
 */
public final class TranslationViewModel_Factory implements Factory<TranslationViewModel> {
  private final Provider<TtsManager> ttsManagerProvider;

  private final Provider<HistoryInteractor> historyInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TranslateApiInteractor> translateApiInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<InternetConnectionManager> internetConnectionManagerProvider;

  public TranslationViewModel_Factory(Provider<TtsManager> ttsManagerProvider,
      Provider<HistoryInteractor> historyInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<TranslateApiInteractor> translateApiInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
    this.historyInteractorProvider = historyInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.translateApiInteractorProvider = translateApiInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.internetConnectionManagerProvider = internetConnectionManagerProvider;
  }

  @Override
  public TranslationViewModel get() {
    // Providers are called left to right in argument order. A provider that throws stops
    // construction before the view model constructor runs. Each call returns a new
    // TranslationViewModel.
    return newInstance(ttsManagerProvider.get(), historyInteractorProvider.get(), prefsProvider.get(), translateApiInteractorProvider.get(), resourceManagerProvider.get(), internetConnectionManagerProvider.get());
  }

  public static TranslationViewModel_Factory create(Provider<TtsManager> ttsManagerProvider,
      Provider<HistoryInteractor> historyInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<TranslateApiInteractor> translateApiInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InternetConnectionManager> internetConnectionManagerProvider) {
    // Static counterpart of the constructor with no checks of its own. A null provider is stored
    // as given and fails with a NullPointerException only when get() calls it.
    return new TranslationViewModel_Factory(ttsManagerProvider, historyInteractorProvider, prefsProvider, translateApiInteractorProvider, resourceManagerProvider, internetConnectionManagerProvider);
  }

  public static TranslationViewModel newInstance(TtsManager ttsManager,
      HistoryInteractor historyInteractor, Prefs prefs,
      TranslateApiInteractor translateApiInteractor, ResourceManager resourceManager,
      InternetConnectionManager internetConnectionManager) {
    // The argument order must match the TranslationViewModel constructor: ttsManager,
    // historyInteractor, prefs, translateApiInteractor, resourceManager,
    // internetConnectionManager.
    return new TranslationViewModel(ttsManager, historyInteractor, prefs, translateApiInteractor, resourceManager, internetConnectionManager);
  }
}
