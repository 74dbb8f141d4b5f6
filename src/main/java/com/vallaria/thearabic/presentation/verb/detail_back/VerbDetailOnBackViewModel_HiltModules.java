/*
 * Supplies a string key for VerbDetailOnBackViewModel and binds it as a ViewModel so the two can
 * be matched at lookup.
 */
package com.vallaria.thearabic.presentation.verb.detail_back;

import androidx.lifecycle.ViewModel;

public final class VerbDetailOnBackViewModel_HiltModules {
  private VerbDetailOnBackViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal must track the class's fully qualified name, including the detail_back
      // package, or the key no longer matches.
      return "com.vallaria.thearabic.presentation.verb.detail_back.VerbDetailOnBackViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerbDetailOnBackViewModel vm);
  }
}
