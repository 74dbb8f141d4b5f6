/*
 * Holds two nested classes for ReadingDetailViewModel. BindsModule declares an abstract binds that
 * returns the view model as a ViewModel. KeyModule supplies the class's fully qualified name as a
 * string.
 */
package com.vallaria.thearabic.presentation.reading.detail;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadingDetailViewModel_HiltModules {
  private ReadingDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReadingDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal includes the reading.detail package path, so moving the class requires
      // changing it here.
      return "com.vallaria.thearabic.presentation.reading.detail.ReadingDetailViewModel";
    }
  }
}
