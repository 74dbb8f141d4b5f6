/*
 * Declares the one method the component uses to inject QuizTrueOrFalseFragment.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false;

public interface QuizTrueOrFalseFragment_GeneratedInjector {
  void injectQuizTrueOrFalseFragment(QuizTrueOrFalseFragment quizTrueOrFalseFragment);
}
