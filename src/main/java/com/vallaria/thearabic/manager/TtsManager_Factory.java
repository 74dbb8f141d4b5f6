/*
 * Builds a TtsManager from a Context and Prefs. Both are drawn from their providers on every
 * get(), and the constructor and create() only store the providers.
 */
package com.vallaria.thearabic.manager;

import android.content.Context;

import com.vallaria.thearabic.model.data.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtsManager_Factory implements Factory<TtsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public TtsManager_Factory(Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TtsManager get() {
    // Java evaluates arguments left to right, so the Context provider is always called before the
    // Prefs provider. Each call yields a new TtsManager.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static TtsManager_Factory create(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider) {
    return new TtsManager_Factory(contextProvider, prefsProvider);
  }

  public static TtsManager newInstance(Context context, Prefs prefs) {
    // Callers that already hold both values can use this directly and skip the providers.
    return new TtsManager(context, prefs);
  }
}
