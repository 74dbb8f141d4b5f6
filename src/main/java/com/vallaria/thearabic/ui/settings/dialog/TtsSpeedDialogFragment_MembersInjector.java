/*
 * Fills the ttsManager field of a TtsSpeedDialogFragment. injectMembers takes a TtsManager from
 * the provider stored at construction and hands it to the static injectTtsManager, which callers
 * holding a TtsManager can also use directly.
 */
package com.vallaria.thearabic.ui.settings.dialog;

import com.vallaria.thearabic.manager.TtsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TtsSpeedDialogFragment_MembersInjector implements MembersInjector<TtsSpeedDialogFragment> {
  private final Provider<TtsManager> ttsManagerProvider;

  public TtsSpeedDialogFragment_MembersInjector(Provider<TtsManager> ttsManagerProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
  }

  public static MembersInjector<TtsSpeedDialogFragment> create(
      Provider<TtsManager> ttsManagerProvider) {
    return new TtsSpeedDialogFragment_MembersInjector(ttsManagerProvider);
  }

  @Override
  public void injectMembers(TtsSpeedDialogFragment instance) {
    // Asks the provider again on each call, so every injection gets whatever the provider's
    // binding returns at that time.
    injectTtsManager(instance, ttsManagerProvider.get());
  }

  public static void injectTtsManager(TtsSpeedDialogFragment instance, TtsManager ttsManager) {
    instance.ttsManager = ttsManager;
  }
}
