/*
 * Holds two nested classes for ListenViewModel. BindsModule declares an abstract binds that
 * exposes a ListenViewModel as a plain ViewModel. KeyModule returns the class's fully qualified
 * name as a string.
 */
package com.vallaria.thearabic.presentation.listen;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListenViewModel_HiltModules {
  private ListenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ListenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Keep this string in step with ListenViewModel's package and name if the class moves.
      return "com.vallaria.thearabic.presentation.listen.ListenViewModel";
    }
  }
}
