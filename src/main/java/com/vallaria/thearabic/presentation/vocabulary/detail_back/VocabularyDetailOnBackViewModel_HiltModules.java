/*
 * Supplies the map key and the ViewModel-typed binding under which VocabularyDetailOnBackViewModel
 * is registered for lookup.
 */
package com.vallaria.thearabic.presentation.vocabulary.detail_back;

import androidx.lifecycle.ViewModel;

/**
 * Holds the map key and the binding for VocabularyDetailOnBackViewModel.
 */
public final class VocabularyDetailOnBackViewModel_HiltModules {
  private VocabularyDetailOnBackViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {

      // The key is this view model's fully qualified class name, so moving the class to another
      // package means updating it here.
      return "com.vallaria.thearabic.presentation.vocabulary.detail_back.VocabularyDetailOnBackViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(VocabularyDetailOnBackViewModel vm);
  }
}
