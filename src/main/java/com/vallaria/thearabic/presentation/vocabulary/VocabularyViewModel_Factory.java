/*
 * Builds VocabularyViewModel instances from one VocabularyInteractor provider. get() resolves the
 * provider each time and forwards the result through newInstance to the VocabularyViewModel
 * constructor.
 */
package com.vallaria.thearabic.presentation.vocabulary;

import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyViewModel_Factory implements Factory<VocabularyViewModel> {
  private final Provider<VocabularyInteractor> vocabularyInteractorProvider;

  public VocabularyViewModel_Factory(
      Provider<VocabularyInteractor> vocabularyInteractorProvider) {
    this.vocabularyInteractorProvider = vocabularyInteractorProvider;
  }

  @Override
  public VocabularyViewModel get() {
    // The provider is consulted on every call, so the interactor is fetched at build time, not
    // when the factory was created. Each call returns a new view model.
    return newInstance(vocabularyInteractorProvider.get());
  }

  public static VocabularyViewModel_Factory create(
      Provider<VocabularyInteractor> vocabularyInteractorProvider) {
    return new VocabularyViewModel_Factory(vocabularyInteractorProvider);
  }

  public static VocabularyViewModel newInstance(VocabularyInteractor vocabularyInteractor) {
    // Lets callers that already hold a VocabularyInteractor skip the provider.
    return new VocabularyViewModel(vocabularyInteractor);
  }
}
