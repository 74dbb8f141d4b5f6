/*
 * Declares the one call that injects a QuizLivesInfoDialogFragment's dependencies.
 */
package com.vallaria.thearabic.ui.quiz.lives.dialog;

public interface QuizLivesInfoDialogFragment_GeneratedInjector {
  void injectQuizLivesInfoDialogFragment(QuizLivesInfoDialogFragment quizLivesInfoDialogFragment);
}
