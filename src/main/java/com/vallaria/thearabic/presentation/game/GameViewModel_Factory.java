/*
 * Builds GameViewModel objects from two javax.inject providers, one for GameInteractor and one for
 * GoogleAdManager. Each get() call reads both providers and passes the values to newInstance,
 * which is the only place the constructor is called. create is a static way to get a factory wired
 * with the same two providers.
 */
package com.vallaria.thearabic.presentation.game;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.interactor.GameInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GameInteractor> gameInteractorProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  public GameViewModel_Factory(Provider<GameInteractor> gameInteractorProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    this.gameInteractorProvider = gameInteractorProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
  }

  @Override
  public GameViewModel get() {
    // Providers are read in constructor order, interactor first and ad manager second. Every call
    // builds a new GameViewModel with new, even if the providers hand back shared objects.
    return newInstance(gameInteractorProvider.get(), googleAdManagerProvider.get());
  }

  public static GameViewModel_Factory create(Provider<GameInteractor> gameInteractorProvider,
      Provider<GoogleAdManager> googleAdManagerProvider) {
    return new GameViewModel_Factory(gameInteractorProvider, googleAdManagerProvider);
  }

  // Lets code that already holds both dependencies build the view model directly, without any
  // providers.
  public static GameViewModel newInstance(GameInteractor gameInteractor,
      GoogleAdManager googleAdManager) {
    return new GameViewModel(gameInteractor, googleAdManager);
  }
}
