/*
 * Builds DailyRewardVM objects for Dagger from three providers: a quiz repository, a time provider
 * and a timer. get() asks each provider for a value at call time and passes the values, in that
 * order, to newInstance, which calls the constructor, so every get() returns a new view model.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward;

import com.vallaria.thearabic.model.data.repository.QuizRepository;
import com.vallaria.thearabic.utils.TimeProvider;
import com.vallaria.thearabic.utils.Timer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyRewardVM_Factory implements Factory<DailyRewardVM> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<Timer> timerProvider;

  public DailyRewardVM_Factory(Provider<QuizRepository> quizRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<Timer> timerProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.timeProvider = timeProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public DailyRewardVM get() {
    // Providers are resolved here rather than in the constructor, so dependencies are fetched only
    // when a view model is requested.
    return newInstance(quizRepositoryProvider.get(), timeProvider.get(), timerProvider.get());
  }

  public static DailyRewardVM_Factory create(Provider<QuizRepository> quizRepositoryProvider,
      Provider<TimeProvider> timeProvider, Provider<Timer> timerProvider) {
    return new DailyRewardVM_Factory(quizRepositoryProvider, timeProvider, timerProvider);
  }

  public static DailyRewardVM newInstance(QuizRepository quizRepository, TimeProvider timeProvider,
      Timer timer) {
    return new DailyRewardVM(quizRepository, timeProvider, timer);
  }
}
