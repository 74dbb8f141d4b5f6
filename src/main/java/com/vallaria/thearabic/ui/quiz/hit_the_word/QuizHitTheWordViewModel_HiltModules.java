/*
 * Holds two Hilt modules for QuizHitTheWordViewModel. BindsModule exposes it as a ViewModel.
 * KeyModule supplies its fully qualified class name as the map key. Private constructors keep all
 * three classes from being instantiated.
 */
package com.vallaria.thearabic.ui.quiz.hit_the_word;

import androidx.lifecycle.ViewModel;

public final class QuizHitTheWordViewModel_HiltModules {
  private QuizHitTheWordViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuizHitTheWordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.vallaria.thearabic.ui.quiz.hit_the_word.QuizHitTheWordViewModel";
    }
  }
}
