/*
 * Holds two Hilt module holders for ConversationDetailViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule returns its fully qualified class name; private constructors block
 * instantiation.
 */
package com.vallaria.thearabic.presentation.conversation.detail;

import androidx.lifecycle.ViewModel;

public final class ConversationDetailViewModel_HiltModules {
  private ConversationDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.presentation.conversation.detail.ConversationDetailViewModel";
    }
  }
}
