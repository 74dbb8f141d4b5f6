/*
 * Lets the generated component inject a QuizCategoriesFragment's dependencies.
 */
package com.vallaria.thearabic.ui.quiz.categories;

public interface QuizCategoriesFragment_GeneratedInjector {
  void injectQuizCategoriesFragment(QuizCategoriesFragment quizCategoriesFragment);
}
