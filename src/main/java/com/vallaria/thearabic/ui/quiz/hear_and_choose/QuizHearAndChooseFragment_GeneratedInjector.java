/*
 * Generated contract the component fulfils to inject a QuizHearAndChooseFragment.
 */
package com.vallaria.thearabic.ui.quiz.hear_and_choose;

public interface QuizHearAndChooseFragment_GeneratedInjector {
  void injectQuizHearAndChooseFragment(QuizHearAndChooseFragment quizHearAndChooseFragment);
}
