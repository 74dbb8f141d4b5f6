/*
 * Declares the single entry point that injects a TranslationFullFragment's fields.
 */
package com.vallaria.thearabic.ui.translation.full;

public interface TranslationFullFragment_GeneratedInjector {
  void injectTranslationFullFragment(TranslationFullFragment translationfullfragment);
}
