/*
 * Declares the one call that injects dependencies into a QuizOutOfLivesFragment.
 */
package com.vallaria.thearabic.ui.quiz.result;

public interface QuizOutOfLivesFragment_GeneratedInjector {
   void injectQuizOutOfLivesFragment(QuizOutOfLivesFragment quizOutOfLivesFragment);
}
