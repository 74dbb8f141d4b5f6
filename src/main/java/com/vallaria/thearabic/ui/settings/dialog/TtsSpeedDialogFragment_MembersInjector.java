package com.vallaria.thearabic.ui.settings.dialog;

import com.vallaria.thearabic.manager.TtsManager;

import s8.a_2;

public final class TtsSpeedDialogFragment_MembersInjector implements a_2<TtsSpeedDialogFragment> {
  private final d9.a_2<TtsManager> ttsManagerProvider;

  public TtsSpeedDialogFragment_MembersInjector(d9.a_2<TtsManager> ttsManagerProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
  }

  public static a_2<TtsSpeedDialogFragment> create(
      d9.a_2<TtsManager> ttsManagerProvider) {
    return new TtsSpeedDialogFragment_MembersInjector(ttsManagerProvider);
  }

  @Override
  public void injectMembers(TtsSpeedDialogFragment instance) {
    // A TtsManager is requested from the provider on every injection. injectTtsManager only
    // assigns the field, overwriting any earlier value.
    injectTtsManager(instance, ttsManagerProvider.get());
  }

  /**
   * Static, so a caller can set the field directly without going through a provider.
   */
  public static void injectTtsManager(TtsSpeedDialogFragment instance, TtsManager ttsManager) {
    instance.ttsManager = ttsManager;
  }
}
