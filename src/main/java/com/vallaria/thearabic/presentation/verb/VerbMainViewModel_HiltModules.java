/*
 * Keys VerbMainViewModel by a string and binds it as a ViewModel so it can be found by that key.
 */
package com.vallaria.thearabic.presentation.verb;

import androidx.lifecycle.ViewModel;

public final class VerbMainViewModel_HiltModules {
  private VerbMainViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal must match the class's fully qualified name; it is not derived from the class
      // itself.
      return "com.vallaria.thearabic.presentation.verb.VerbMainViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerbMainViewModel vm);
  }
}
