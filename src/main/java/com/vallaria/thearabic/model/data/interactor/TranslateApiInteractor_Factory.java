/*
 * Builds TranslateApiInteractor objects, which need no dependencies, through one shared factory
 * object.
 */
package com.vallaria.thearabic.model.data.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslateApiInteractor_Factory implements Factory<TranslateApiInteractor> {
  @Override
  public TranslateApiInteractor get() {
    // Even though the factory is shared, every get() constructs a new TranslateApiInteractor.
    return newInstance();
  }

  public static TranslateApiInteractor_Factory create() {
    // Always returns the same object, created when the holder class is first initialized on this
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static TranslateApiInteractor newInstance() {
    return new TranslateApiInteractor();
  }

  private static final class InstanceHolder {
    private static final TranslateApiInteractor_Factory INSTANCE = new TranslateApiInteractor_Factory();
  }
}
