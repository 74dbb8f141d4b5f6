package com.vallaria.thearabic.ui.quiz.categories.dialog;

import androidx.lifecycle.ViewModel;

/**
 * A mapping of the key of a {@link androidx.lifecycle.ViewModel} to the {@link androidx.lifecycle.ViewModel} factory. This will be used to construct ViewModels within a {@link androidx.lifecycle.ViewModelProvider}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnlockCategoryViewModel_HiltModules {
  private UnlockCategoryViewModel_HiltModules() {
  }

  // Never instantiated, because its constructor is private and the class is abstract; only the
  // binds signature matters.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UnlockCategoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Matches the fully qualified name of UnlockCategoryViewModel, so it must change whenever that
     * class moves or is renamed.
     */
    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.categories.dialog.UnlockCategoryViewModel";
    }
  }
}
