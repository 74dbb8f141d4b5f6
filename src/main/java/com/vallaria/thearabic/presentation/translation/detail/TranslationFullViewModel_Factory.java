/*
 * Builds TranslationFullViewModel instances from two providers, one for HistoryInteractor and one
 * for Prefs. get() resolves both providers and hands the results to newInstance. newInstance is
 * also usable on its own when the dependencies are already at hand.
 */
package com.vallaria.thearabic.presentation.translation.detail;

import com.vallaria.thearabic.model.data.interactor.HistoryInteractor;
import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationFullViewModel_Factory implements Factory<TranslationFullViewModel> {
  private final Provider<HistoryInteractor> historyInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  public TranslationFullViewModel_Factory(
      Provider<HistoryInteractor> historyInteractorProvider, Provider<Prefs> prefsProvider) {
    this.historyInteractorProvider = historyInteractorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TranslationFullViewModel get() {
    // historyInteractor is resolved before prefs. A failure in either provider means no view model
    // is built, and each successful call yields a new instance.
    return newInstance(historyInteractorProvider.get(), prefsProvider.get());
  }

  public static TranslationFullViewModel_Factory create(
      Provider<HistoryInteractor> historyInteractorProvider, Provider<Prefs> prefsProvider) {
    // Same as calling the constructor. The providers are stored unchecked and first used in get().
    return new TranslationFullViewModel_Factory(historyInteractorProvider, prefsProvider);
  }

  public static TranslationFullViewModel newInstance(HistoryInteractor historyInteractor,
      Prefs prefs) {
    // The argument order follows the TranslationFullViewModel constructor: history interactor
    // first, then prefs.
    return new TranslationFullViewModel(historyInteractor, prefs);
  }
}
