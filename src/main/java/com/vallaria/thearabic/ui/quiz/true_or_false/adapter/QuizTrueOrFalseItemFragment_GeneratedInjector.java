/*
 * Declares the one method the component uses to inject QuizTrueOrFalseItemFragment.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false.adapter;

public interface QuizTrueOrFalseItemFragment_GeneratedInjector {
  void injectQuizTrueOrFalseItemFragment(
      QuizTrueOrFalseItemFragment quizTrueOrFalseItemFragment);
}
