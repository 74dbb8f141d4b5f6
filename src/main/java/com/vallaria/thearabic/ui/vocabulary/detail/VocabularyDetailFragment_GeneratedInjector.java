/*
 * Lets Hilt_VocabularyDetailFragment.inject have the component fill VocabularyDetailFragment's
 * members.
 */
package com.vallaria.thearabic.ui.vocabulary.detail;

public interface VocabularyDetailFragment_GeneratedInjector {
  void injectVocabularyDetailFragment(VocabularyDetailFragment vocabularyDetailFragment);
}
