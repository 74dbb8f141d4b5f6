/*
 * Holds the pieces Hilt uses to register VerbFavouritesViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.vallaria.thearabic.ui.verb.favourite;

import androidx.lifecycle.ViewModel;

public final class VerbFavouritesViewModel_HiltModules {
  private VerbFavouritesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerbFavouritesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.ui.verb.favourite.VerbFavouritesViewModel";
    }
  }
}
