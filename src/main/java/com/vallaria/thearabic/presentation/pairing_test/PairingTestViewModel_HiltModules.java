/*
 * Holds two nested classes for PairingTestViewModel. BindsModule declares an abstract binds that
 * returns the view model typed as ViewModel. KeyModule returns the class's fully qualified name.
 */
package com.vallaria.thearabic.presentation.pairing_test;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PairingTestViewModel_HiltModules {
  private PairingTestViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PairingTestViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The underscore in pairing_test is part of the package name, so it must stay in this
      // literal.
      return "com.vallaria.thearabic.presentation.pairing_test.PairingTestViewModel";
    }
  }
}
