/*
 * Declares the single method through which the component injects a DailyQuizFragment.
 */
package com.vallaria.thearabic.ui.daily_quiz;

public interface DailyQuizFragment_GeneratedInjector {
  void injectDailyQuizFragment(DailyQuizFragment dailyQuizFragment);
}
