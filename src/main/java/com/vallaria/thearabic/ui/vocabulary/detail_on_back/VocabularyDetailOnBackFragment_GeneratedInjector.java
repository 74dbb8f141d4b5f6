/*
 * Gives Hilt_VocabularyDetailOnBackFragment.inject its way to have the component inject
 * VocabularyDetailOnBackFragment's members.
 */
package com.vallaria.thearabic.ui.vocabulary.detail_on_back;

public interface VocabularyDetailOnBackFragment_GeneratedInjector {
  void injectVocabularyDetailOnBackFragment(
      VocabularyDetailOnBackFragment vocabularyDetailOnBackFragment);
}
