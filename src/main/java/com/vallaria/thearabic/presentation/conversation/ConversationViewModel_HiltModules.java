/*
 * Holds two Hilt module holders for ConversationViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule returns the class's fully qualified name as a string.
 */
package com.vallaria.thearabic.presentation.conversation;

import androidx.lifecycle.ViewModel;

public final class ConversationViewModel_HiltModules {
  private ConversationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.presentation.conversation.ConversationViewModel";
    }
  }
}
