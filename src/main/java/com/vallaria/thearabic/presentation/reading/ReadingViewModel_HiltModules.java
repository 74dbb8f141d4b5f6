/*
 * Holds two nested classes for ReadingViewModel. BindsModule declares an abstract binds that
 * exposes the view model as a ViewModel. KeyModule returns the class's fully qualified name as a
 * string.
 */
package com.vallaria.thearabic.presentation.reading;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadingViewModel_HiltModules {
  private ReadingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReadingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must mirror ReadingViewModel's package and class name exactly, or the two fall out of
      // step.
      return "com.vallaria.thearabic.presentation.reading.ReadingViewModel";
    }
  }
}
