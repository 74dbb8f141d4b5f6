/*
 * Gives TranslationFullViewModel a string key and binds it to the ViewModel type so it can be
 * looked up by that key.
 */
package com.vallaria.thearabic.presentation.translation.detail;

import androidx.lifecycle.ViewModel;

public final class TranslationFullViewModel_HiltModules {
  private TranslationFullViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal must equal the class's fully qualified name and does not follow a rename or a
      // package move.
      return "com.vallaria.thearabic.presentation.translation.detail.TranslationFullViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TranslationFullViewModel vm);
  }
}
