/*
 * Supplies a string key and a binding so that TranslationViewModel can be looked up as a plain
 * ViewModel.
 */
package com.vallaria.thearabic.presentation.translation;

import androidx.lifecycle.ViewModel;

public final class TranslationViewModel_HiltModules {
  private TranslationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is a literal, so renaming or moving TranslationViewModel leaves it stale.
      return "com.vallaria.thearabic.presentation.translation.TranslationViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TranslationViewModel vm);
  }
}
