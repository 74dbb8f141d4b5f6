/*
 * Builds DailyQuizViewModel objects for Dagger. Each get call reads the stored DailyQuizInteractor
 * provider and constructs a new view model through newInstance.
 */
package com.vallaria.thearabic.presentation.daily_quiz;

import com.vallaria.thearabic.model.data.interactor.DailyQuizInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyQuizViewModel_Factory implements Factory<DailyQuizViewModel> {
  private final Provider<DailyQuizInteractor> dailyQuizInteractorProvider;

  public DailyQuizViewModel_Factory(Provider<DailyQuizInteractor> dailyQuizInteractorProvider) {
    this.dailyQuizInteractorProvider = dailyQuizInteractorProvider;
  }

  @Override
  public DailyQuizViewModel get() {
    return newInstance(dailyQuizInteractorProvider.get());
  }

  public static DailyQuizViewModel_Factory create(Provider<DailyQuizInteractor> dailyQuizInteractorProvider) {
    return new DailyQuizViewModel_Factory(dailyQuizInteractorProvider);
  }

  /**
   * Lets a caller that already has an interactor build the view model without a provider.
   */
  public static DailyQuizViewModel newInstance(DailyQuizInteractor dailyQuizInteractor) {
    return new DailyQuizViewModel(dailyQuizInteractor);
  }
}
