/*
 * Builds a HistoryInteractor from a HistoryRepository. The provider is stored at construction and
 * called only when get() runs.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryInteractor_Factory implements Factory<HistoryInteractor> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryInteractor_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public HistoryInteractor get() {
    // A new HistoryInteractor is created on every call. Whether the repository is shared depends
    // on the provider.
    return newInstance(historyRepositoryProvider.get());
  }

  public static HistoryInteractor_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryInteractor_Factory(historyRepositoryProvider);
  }

  /**
   * Lets callers that already hold a HistoryRepository build the interactor without a provider.
   */
  public static HistoryInteractor newInstance(HistoryRepository historyRepository) {
    return new HistoryInteractor(historyRepository);
  }
}
