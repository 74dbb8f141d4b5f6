package com.vallaria.thearabic.ui.quiz.categories;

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
public final class QuizCategoriesViewModel_HiltModules {
  private QuizCategoriesViewModel_HiltModules() {
  }

  // Abstract with a private constructor, so it is never instantiated; only the binds signature
  // matters.
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizCategoriesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Equals the fully qualified name of QuizCategoriesViewModel, so moving or renaming that class
     * must update this string.
     */
    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.categories.QuizCategoriesViewModel";
    }
  }
}
