/*
 * Makes ReadingDetailViewModel objects from three providers: ReadingInteractor, Prefs and
 * GoogleAdManager. Unlike the pairing test factory, prefs comes before the ad manager here. get()
 * reads each provider once per call and passes the values to newInstance, the only constructor
 * call. create returns a factory holding the same three providers.
 */
package com.vallaria.thearabic.presentation.reading.detail;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.interactor.ReadingInteractor;
import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadingDetailViewModel_Factory implements Factory<ReadingDetailViewModel> {
  private final Provider<ReadingInteractor> readingInteractorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  // Order here is interactor, prefs, ad manager. It must stay the same in create, get and
  // newInstance to match the ReadingDetailViewModel constructor.
  public ReadingDetailViewModel_Factory(Provider<ReadingInteractor> readingInteractorProvider,
      Provider<Prefs> prefsProvider, Provider<GoogleAdManager> googleAdManagerProvider) {
    this.readingInteractorProvider = readingInteractorProvider;
    this.prefsProvider = prefsProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public ReadingDetailViewModel get() {
    // Values are fetched in constructor order. Every call produces a new ReadingDetailViewModel.
    return newInstance(readingInteractorProvider.get(), prefsProvider.get(), googleAdManagerProvider.get());
  }

  public static ReadingDetailViewModel_Factory create(
      Provider<ReadingInteractor> readingInteractorProvider, Provider<Prefs> prefsProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    return new ReadingDetailViewModel_Factory(readingInteractorProvider, prefsProvider, googleAdManagerProvider);
  }

  // Builds the view model straight from ready dependencies. get() delegates here, so constructor
  // changes touch only this spot and the signatures.
  public static ReadingDetailViewModel newInstance(ReadingInteractor readingInteractor,
      Prefs prefs, GoogleAdManager googleAdManager) {
    return new ReadingDetailViewModel(readingInteractor, prefs, googleAdManager);
  }
}
