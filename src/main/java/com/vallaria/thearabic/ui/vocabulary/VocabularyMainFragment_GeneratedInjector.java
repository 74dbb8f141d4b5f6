/*
 * Lets Hilt_VocabularyMainFragment.inject have the component fill VocabularyMainFragment's
 * members.
 */
package com.vallaria.thearabic.ui.vocabulary;

public interface VocabularyMainFragment_GeneratedInjector {
  void injectVocabularyMainFragment(VocabularyMainFragment vocabularyMainFragment);
}
