/*
 * Declares the one call that injects a QuizTimeFragment's dependencies.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time;

public interface QuizTimeFragment_GeneratedInjector {
  void injectQuizTimeFragment(QuizTimeFragment quizTimeFragment);
}
