/*
 * Builds ConversationViewModel objects for Dagger from a ConversationInteractor provider. The
 * provider itself is stored, not a value from it, so each get call asks it again and constructs a
 * new view model.
 */
package com.vallaria.thearabic.presentation.conversation;

import com.vallaria.thearabic.model.data.interactor.ConversationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  private final Provider<ConversationInteractor> conversationInteractorProvider;

  public ConversationViewModel_Factory(Provider<ConversationInteractor> conversationInteractorProvider) {
    this.conversationInteractorProvider = conversationInteractorProvider;
  }

  @Override
  public ConversationViewModel get() {
    return newInstance(conversationInteractorProvider.get());
  }

  public static ConversationViewModel_Factory create(Provider<ConversationInteractor> conversationInteractorProvider) {
    return new ConversationViewModel_Factory(conversationInteractorProvider);
  }

  /**
   * Builds the view model directly when the caller already holds an interactor.
   */
  public static ConversationViewModel newInstance(ConversationInteractor conversationInteractor) {
    return new ConversationViewModel(conversationInteractor);
  }
}
