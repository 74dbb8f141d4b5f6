/*
 * Declares the one call through which the component injects a TranslationFragment.
 */
package com.vallaria.thearabic.ui.translation;

public interface TranslationFragment_GeneratedInjector {
  void injectTranslationFragment(TranslationFragment translationFragment);
}
