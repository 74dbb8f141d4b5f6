/*
 * Creates ListenDetailViewModel objects from two providers, a TtsManager and a
 * ListeningInteractor. get() pulls one value from each provider on every call and forwards them to
 * newInstance, the single constructor call site. create returns a factory bound to the two
 * providers in the same order.
 */
package com.vallaria.thearabic.presentation.listen.detail;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.model.data.interactor.ListeningInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListenDetailViewModel_Factory implements Factory<ListenDetailViewModel> {
  private final Provider<TtsManager> ttsManagerProvider;

  private final Provider<ListeningInteractor> listeningInteractorProvider;

  public ListenDetailViewModel_Factory(Provider<TtsManager> ttsManagerProvider,
      Provider<ListeningInteractor> listeningInteractorProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
    this.listeningInteractorProvider = listeningInteractorProvider;
  }

  @Override
  public ListenDetailViewModel get() {
    // The order is TtsManager then ListeningInteractor, matching the constructor. Swapping the
    // providers at create would not compile, because their types differ.
    return newInstance(ttsManagerProvider.get(), listeningInteractorProvider.get());
  }

  public static ListenDetailViewModel_Factory create(Provider<TtsManager> ttsManagerProvider,
      Provider<ListeningInteractor> listeningInteractorProvider) {
    return new ListenDetailViewModel_Factory(ttsManagerProvider, listeningInteractorProvider);
  }

  // Builds the view model from ready dependencies. The factory's get() relies on it, so any
  // constructor change is made here once.
  public static ListenDetailViewModel newInstance(TtsManager ttsManager,
      ListeningInteractor listeningInteractor) {
    return new ListenDetailViewModel(ttsManager, listeningInteractor);
  }
}
