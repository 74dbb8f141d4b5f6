package com.vallaria.thearabic.ui.conversation.detail;

/**
 * Hilt_ConversationDetailFragment.inject() casts its component to this type and calls it once.
 */
public interface ConversationDetailFragment_GeneratedInjector {
  void injectConversationDetailFragment(ConversationDetailFragment conversationDetailFragment);
}
