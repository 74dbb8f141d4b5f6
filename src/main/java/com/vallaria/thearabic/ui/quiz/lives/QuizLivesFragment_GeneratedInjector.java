/*
 * Declares the call the fragment component uses to inject a QuizLivesFragment.
 * Hilt_QuizLivesFragment.inject reaches it by casting its component.
 */
package com.vallaria.thearabic.ui.quiz.lives;

public interface QuizLivesFragment_GeneratedInjector {
  void injectQuizLivesFragment(QuizLivesFragment quizLivesFragment);
}
