/*
 * Declares the single method through which the component injects a ConversationsFragment.
 */
package com.vallaria.thearabic.ui.conversation;

public interface ConversationsFragment_GeneratedInjector {
  void injectConversationsFragment(ConversationsFragment conversationsFragment);
}
