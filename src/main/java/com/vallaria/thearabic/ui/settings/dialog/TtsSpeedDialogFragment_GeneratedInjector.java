/*
 * Declares the one call through which the component injects a TtsSpeedDialogFragment.
 */
package com.vallaria.thearabic.ui.settings.dialog;

public interface TtsSpeedDialogFragment_GeneratedInjector {
  void injectTtsSpeedDialogFragment(TtsSpeedDialogFragment ttsSpeedDialogFragment);
}
