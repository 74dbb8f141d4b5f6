/*
 * Declares the one call that injects dependencies into a QuizTimeItemFragment.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time.adapter;

public interface QuizTimeItemFragment_GeneratedInjector {
   void injectQuizTimeItemFragment(QuizTimeItemFragment quizTimeItemFragment);
}
