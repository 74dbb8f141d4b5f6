/*
 * Holds Hilt module holders for DailyQuizViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name.
 */
package com.vallaria.thearabic.presentation.daily_quiz;

import androidx.lifecycle.ViewModel;

public final class DailyQuizViewModel_HiltModules {
  private DailyQuizViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DailyQuizViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.presentation.daily_quiz.DailyQuizViewModel";
    }
  }
}
