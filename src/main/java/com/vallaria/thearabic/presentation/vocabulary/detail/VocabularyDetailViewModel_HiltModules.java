/*
 * Supplies the string key and the ViewModel-typed binding that let VocabularyDetailViewModel be
 * looked up in a view model map.
 */
package com.vallaria.thearabic.presentation.vocabulary.detail;

import androidx.lifecycle.ViewModel;

/**
 * Holds the map key and the binding for VocabularyDetailViewModel.
 */
public final class VocabularyDetailViewModel_HiltModules {
  private VocabularyDetailViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {

      // The key is the class's fully qualified name, so moving or renaming the view model requires
      // changing this string.
      return "com.vallaria.thearabic.presentation.vocabulary.detail.VocabularyDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(VocabularyDetailViewModel vm);
  }
}
