/*
 * Creates VocabularyDetailOnBackViewModel objects from a vocabulary interactor provider and a TTS
 * manager provider. get() pulls one value from each provider and hands them to newInstance, which
 * calls the constructor. This factory holds no instances itself.
 */
package com.vallaria.thearabic.presentation.vocabulary.detail_back;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.model.data.interactor.VocabularyInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyDetailOnBackViewModel_Factory implements Factory<VocabularyDetailOnBackViewModel> {
  private final Provider<VocabularyInteractor> vocabularyInteractorProvider;

  private final Provider<TtsManager> ttsManagerProvider;

  public VocabularyDetailOnBackViewModel_Factory(
      Provider<VocabularyInteractor> vocabularyInteractorProvider, Provider<TtsManager> ttsManagerProvider) {
    this.vocabularyInteractorProvider = vocabularyInteractorProvider;
    this.ttsManagerProvider = ttsManagerProvider;
  }

  @Override
  public VocabularyDetailOnBackViewModel get() {
    // The providers are asked on every call, and the interactor comes first to match the
    // constructor's parameter order.
    return newInstance(vocabularyInteractorProvider.get(), ttsManagerProvider.get());
  }

  public static VocabularyDetailOnBackViewModel_Factory create(
      Provider<VocabularyInteractor> vocabularyInteractorProvider,
      Provider<TtsManager> ttsManagerProvider) {
    return new VocabularyDetailOnBackViewModel_Factory(vocabularyInteractorProvider, ttsManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly, bypassing the
   * providers.
   */
  public static VocabularyDetailOnBackViewModel newInstance(
      VocabularyInteractor vocabularyInteractor, TtsManager ttsManager) {
    return new VocabularyDetailOnBackViewModel(vocabularyInteractor, ttsManager);
  }
}
