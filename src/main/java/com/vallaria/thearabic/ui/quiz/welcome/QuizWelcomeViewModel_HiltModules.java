/*
 * Pairs QuizWelcomeViewModel with a key: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its qualified class name. Neither class can be instantiated.
 */
package com.vallaria.thearabic.ui.quiz.welcome;

import androidx.lifecycle.ViewModel;

public final class QuizWelcomeViewModel_HiltModules {
  private QuizWelcomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizWelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.welcome.QuizWelcomeViewModel";
    }
  }
}
