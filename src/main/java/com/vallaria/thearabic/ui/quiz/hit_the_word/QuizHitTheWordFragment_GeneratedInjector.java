/*
 * Declares the one call through which the fragment component injects a QuizHitTheWordFragment.
 * Hilt_QuizHitTheWordFragment.inject casts its component to this type.
 */
package com.vallaria.thearabic.ui.quiz.hit_the_word;

public interface QuizHitTheWordFragment_GeneratedInjector {
  void injectQuizHitTheWordFragment(QuizHitTheWordFragment quizHitTheWordFragment);
}
