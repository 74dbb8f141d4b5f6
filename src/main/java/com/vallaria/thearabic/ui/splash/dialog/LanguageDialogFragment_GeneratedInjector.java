/*
 * Declares the one call through which the component injects a LanguageDialogFragment.
 */
package com.vallaria.thearabic.ui.splash.dialog;

public interface LanguageDialogFragment_GeneratedInjector {
  void injectLanguageDialogFragment(LanguageDialogFragment languageDialogFragment);
}
