/*
 * Holds two parts for QuizMainViewModel: one binds it as a ViewModel, and one supplies its fully
 * qualified class name as a string.
 */
package com.vallaria.thearabic.ui.quiz.main;

import androidx.lifecycle.ViewModel;

public final class QuizMainViewModel_HiltModules {
  /**
   * Private constructors here and in the nested classes stop these holders from being
   * instantiated.
   */
  private QuizMainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizMainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.main.QuizMainViewModel";
    }
  }
}
