/*
 * Keys VocabularyViewModel by a string and binds it to the ViewModel type so it can be looked up
 * by that key.
 */
package com.vallaria.thearabic.presentation.vocabulary;

import androidx.lifecycle.ViewModel;

public final class VocabularyViewModel_HiltModules {
  private VocabularyViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal must equal the class's fully qualified name and is not updated if the class
      // moves.
      return "com.vallaria.thearabic.presentation.vocabulary.VocabularyViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VocabularyViewModel vm);
  }
}
