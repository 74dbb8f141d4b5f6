/*
 * Holds two Hilt modules for QuizSettingsViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies the view model's fully qualified class name as a string.
 */
package com.vallaria.thearabic.ui.quiz.settings;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuizSettingsViewModel_HiltModules {
  private QuizSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.settings.QuizSettingsViewModel";
    }
  }
}
