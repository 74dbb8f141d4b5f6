/*
 * Registers VerbDetailViewModel under a string key and binds it to the ViewModel type for lookup
 * by that key.
 */
package com.vallaria.thearabic.presentation.verb.detail;

import androidx.lifecycle.ViewModel;

public final class VerbDetailViewModel_HiltModules {
  private VerbDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must equal the fully qualified class name; a rename or package move needs this
      // literal updated by hand.
      return "com.vallaria.thearabic.presentation.verb.detail.VerbDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerbDetailViewModel vm);
  }
}
