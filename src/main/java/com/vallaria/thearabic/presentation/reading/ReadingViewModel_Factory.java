/*
 * Produces ReadingViewModel objects from one ReadingInteractor provider. get() reads the provider
 * on each call and hands the value to newInstance, which calls the constructor. create builds a
 * factory around a supplied provider.
 */
package com.vallaria.thearabic.presentation.reading;

import com.vallaria.thearabic.model.data.interactor.ReadingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadingViewModel_Factory implements Factory<ReadingViewModel> {
  private final Provider<ReadingInteractor> readingInteractorProvider;

  public ReadingViewModel_Factory(Provider<ReadingInteractor> readingInteractorProvider) {
    this.readingInteractorProvider = readingInteractorProvider;
  }

  @Override
  public ReadingViewModel get() {
    // Each call goes through newInstance and so creates a fresh ReadingViewModel.
    return newInstance(readingInteractorProvider.get());
  }

  public static ReadingViewModel_Factory create(
      Provider<ReadingInteractor> readingInteractorProvider) {
    return new ReadingViewModel_Factory(readingInteractorProvider);
  }

  // Direct construction path for callers that already have a ReadingInteractor.
  public static ReadingViewModel newInstance(ReadingInteractor readingInteractor) {
    return new ReadingViewModel(readingInteractor);
  }
}
