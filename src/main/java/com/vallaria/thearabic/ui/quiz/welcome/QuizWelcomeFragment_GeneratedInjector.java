/*
 * Hilt_QuizWelcomeFragment casts its component to this to inject the fragment.
 */
package com.vallaria.thearabic.ui.quiz.welcome;

public interface QuizWelcomeFragment_GeneratedInjector {
  void injectQuizWelcomeFragment(QuizWelcomeFragment quizWelcomeFragment);
}
