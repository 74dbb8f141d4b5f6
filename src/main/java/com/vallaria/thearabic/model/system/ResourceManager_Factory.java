/*
 * Supplies ResourceManager objects to Dagger. Each get call takes a Context from the stored
 * provider and passes it to newInstance, so every call builds a new ResourceManager.
 */
package com.vallaria.thearabic.model.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceManager_Factory implements Factory<ResourceManager> {
  private final Provider<Context> baseContextProvider;

  public ResourceManager_Factory(Provider<Context> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public ResourceManager get() {
    return newInstance(baseContextProvider.get());
  }

  public static ResourceManager_Factory create(Provider<Context> baseContextProvider) {
    return new ResourceManager_Factory(baseContextProvider);
  }

  public static ResourceManager newInstance(Context context) {
    return new ResourceManager(context);
  }
}
