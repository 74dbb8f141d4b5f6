/*
 * Binds QuizLivesViewModel as a ViewModel and supplies its fully qualified class name as the key.
 * None of the three classes can be instantiated.
 */
package com.vallaria.thearabic.ui.quiz.lives;

import androidx.lifecycle.ViewModel;

public final class QuizLivesViewModel_HiltModules {
  private QuizLivesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizLivesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.lives.QuizLivesViewModel";
    }
  }
}
