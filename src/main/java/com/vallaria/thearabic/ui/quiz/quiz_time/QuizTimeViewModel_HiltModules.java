/*
 * Holds two parts for QuizTimeViewModel: one binds it as a ViewModel, and one returns its fully
 * qualified class name as a string.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time;

import androidx.lifecycle.ViewModel;

public final class QuizTimeViewModel_HiltModules {
  /**
   * Private constructors here and in both nested classes stop these holders from being
   * instantiated.
   */
  private QuizTimeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizTimeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.quiz_time.QuizTimeViewModel";
    }
  }
}
