/*
 * Builds ScreenshotRepository objects, which take no dependencies, so the factory holds no
 * providers and a single shared factory serves every caller.
 */
package com.vallaria.thearabic.model.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenshotRepository_Factory implements Factory<ScreenshotRepository> {
  @Override
  public ScreenshotRepository get() {
    return newInstance();
  }

  public static ScreenshotRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenshotRepository newInstance() {
    return new ScreenshotRepository();
  }

  /**
   * The holder creates INSTANCE when the holder class is first initialized, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final ScreenshotRepository_Factory INSTANCE = new ScreenshotRepository_Factory();
  }
}
