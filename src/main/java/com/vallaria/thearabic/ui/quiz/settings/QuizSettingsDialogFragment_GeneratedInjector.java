/*
 * Declares the one method the component uses to inject QuizSettingsDialogFragment.
 */
package com.vallaria.thearabic.ui.quiz.settings;

public interface QuizSettingsDialogFragment_GeneratedInjector {
  void injectQuizSettingsDialogFragment(QuizSettingsDialogFragment quizSettingsDialogFragment);
}
