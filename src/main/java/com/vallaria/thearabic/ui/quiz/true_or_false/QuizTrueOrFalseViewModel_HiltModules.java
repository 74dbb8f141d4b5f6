/*
 * Holds two Hilt modules for QuizTrueOrFalseViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies the view model's fully qualified class name as a string.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuizTrueOrFalseViewModel_HiltModules {
  private QuizTrueOrFalseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizTrueOrFalseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.true_or_false.QuizTrueOrFalseViewModel";
    }
  }
}
