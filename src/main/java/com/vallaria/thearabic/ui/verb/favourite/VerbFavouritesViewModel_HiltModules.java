package com.vallaria.thearabic.ui.verb.favourite;

import androidx.lifecycle.q0_2;

public final class VerbFavouritesViewModel_HiltModules {
  private VerbFavouritesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract q0_2 binds(VerbFavouritesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This must equal VerbFavouritesViewModel's fully qualified class name, since it is used as
      // that view model's key.
      return "com.vallaria.thearabic.ui.verb.favourite.VerbFavouritesViewModel";
    }
  }
}
