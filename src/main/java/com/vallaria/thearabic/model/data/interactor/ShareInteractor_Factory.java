/*
 * Builds a ShareInteractor from a ScreenshotRepository. The provider is stored at construction and
 * called only when get() runs.
 */
package com.vallaria.thearabic.model.data.interactor;

import com.vallaria.thearabic.model.data.repository.ScreenshotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInteractor_Factory implements Factory<ShareInteractor> {
  private final Provider<ScreenshotRepository> screenshotRepositoryProvider;

  public ShareInteractor_Factory(Provider<ScreenshotRepository> screenshotRepositoryProvider) {
    this.screenshotRepositoryProvider = screenshotRepositoryProvider;
  }

  @Override
  public ShareInteractor get() {
    // Each call constructs a new ShareInteractor. Whether the ScreenshotRepository is shared
    // depends on the provider supplied.
    return newInstance(screenshotRepositoryProvider.get());
  }

  public static ShareInteractor_Factory create(
      Provider<ScreenshotRepository> screenshotRepositoryProvider) {
    return new ShareInteractor_Factory(screenshotRepositoryProvider);
  }

  /**
   * Lets callers that already hold a ScreenshotRepository build the interactor without a provider.
   */
  public static ShareInteractor newInstance(ScreenshotRepository screenshotRepository) {
    return new ShareInteractor(screenshotRepository);
  }
}
