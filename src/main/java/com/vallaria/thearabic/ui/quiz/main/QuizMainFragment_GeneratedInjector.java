/*
 * Declares the one call that injects a QuizMainFragment's dependencies.
 */
package com.vallaria.thearabic.ui.quiz.main;

public interface QuizMainFragment_GeneratedInjector {
  void injectQuizMainFragment(QuizMainFragment quizMainFragment);
}
