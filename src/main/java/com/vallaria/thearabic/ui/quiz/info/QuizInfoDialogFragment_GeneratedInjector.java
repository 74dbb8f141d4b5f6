package com.vallaria.thearabic.ui.quiz.info;

/**
 * The fragment component must implement this, because inject() casts the component to it.
 */
public interface QuizInfoDialogFragment_GeneratedInjector {
  void injectQuizInfoDialogFragment(QuizInfoDialogFragment quizInfoDialogFragment);
}
