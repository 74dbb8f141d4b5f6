/*
 * Supplies ListenViewModel instances from a single ListeningInteractor provider. get() asks the
 * provider for a value each time and hands it to newInstance, which holds the constructor call.
 * create wraps a given provider in a new factory.
 */
package com.vallaria.thearabic.presentation.listen;

import com.vallaria.thearabic.model.data.interactor.ListeningInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListenViewModel_Factory implements Factory<ListenViewModel> {
  private final Provider<ListeningInteractor> listeningInteractorProvider;

  public ListenViewModel_Factory(Provider<ListeningInteractor> listeningInteractorProvider) {
    this.listeningInteractorProvider = listeningInteractorProvider;
  }

  @Override
  public ListenViewModel get() {
    // No caching happens here, so two get() calls give two separate ListenViewModel objects.
    return newInstance(listeningInteractorProvider.get());
  }

  public static ListenViewModel_Factory create(
      Provider<ListeningInteractor> listeningInteractorProvider) {
    return new ListenViewModel_Factory(listeningInteractorProvider);
  }

  // Usable directly when a ListeningInteractor is already at hand.
  public static ListenViewModel newInstance(ListeningInteractor listeningInteractor) {
    return new ListenViewModel(listeningInteractor);
  }
}
