/*
 * Creates ConversationDetailViewModel objects from a TtsManager provider and a
 * ConversationInteractor provider. The constructor and create only store the providers, so no
 * dependency is fetched until get. Each get call reads both providers, TTS first, and passes the
 * values to newInstance.
 */
package com.vallaria.thearabic.presentation.conversation.detail;

import com.vallaria.thearabic.manager.TtsManager;
import com.vallaria.thearabic.model.data.interactor.ConversationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDetailViewModel_Factory implements Factory<ConversationDetailViewModel> {
  private final Provider<TtsManager> ttsManagerProvider;

  private final Provider<ConversationInteractor> conversationInteractorProvider;

  public ConversationDetailViewModel_Factory(Provider<TtsManager> ttsManagerProvider,
      Provider<ConversationInteractor> conversationInteractorProvider) {
    this.ttsManagerProvider = ttsManagerProvider;
    this.conversationInteractorProvider = conversationInteractorProvider;
  }

  @Override
  public ConversationDetailViewModel get() {
    return newInstance(ttsManagerProvider.get(), conversationInteractorProvider.get());
  }

  public static ConversationDetailViewModel_Factory create(Provider<TtsManager> ttsManagerProvider,
      Provider<ConversationInteractor> conversationInteractorProvider) {
    return new ConversationDetailViewModel_Factory(ttsManagerProvider, conversationInteractorProvider);
  }

  /**
   * Arguments follow the view model constructor's order: the TTS manager first, then the
   * conversation interactor.
   */
  public static ConversationDetailViewModel newInstance(TtsManager ttsManager,
      ConversationInteractor conversationInteractor) {
    return new ConversationDetailViewModel(ttsManager, conversationInteractor);
  }
}
