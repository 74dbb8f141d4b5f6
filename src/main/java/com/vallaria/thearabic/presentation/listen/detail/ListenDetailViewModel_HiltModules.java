/*
 * Holds two nested classes for ListenDetailViewModel. BindsModule declares an abstract binds that
 * returns the view model as its ViewModel supertype. KeyModule supplies the class's fully
 * qualified name as a string.
 */
package com.vallaria.thearabic.presentation.listen.detail;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListenDetailViewModel_HiltModules {
  private ListenDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ListenDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The string repeats the package path listen.detail and the class name, and needs updating
      // if either changes.
      return "com.vallaria.thearabic.presentation.listen.detail.ListenDetailViewModel";
    }
  }
}
