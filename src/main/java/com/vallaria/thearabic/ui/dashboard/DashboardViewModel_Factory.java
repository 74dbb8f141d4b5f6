/*
 * Builds DashboardViewModel instances from four providers: preferences, ad manager, quiz
 * repository and time provider. The instance get method pulls a value from each provider on every
 * call and passes them to newInstance. The static create and newInstance give construction without
 * or with already resolved dependencies.
 */
package com.vallaria.thearabic.ui.dashboard;

import com.vallaria.thearabic.manager.ad.GoogleAdManager;
import com.vallaria.thearabic.model.data.repository.QuizRepository;
import com.vallaria.thearabic.model.data.storage.Prefs;
import com.vallaria.thearabic.utils.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GoogleAdManager> googleAdManagerProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<TimeProvider> timeProvider;

  public DashboardViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<GoogleAdManager> googleAdManagerProvider, Provider<QuizRepository> quizRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.prefsProvider = prefsProvider;
    this.googleAdManagerProvider = googleAdManagerProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call asks all four providers again, in constructor order, so whether dependencies are
    // shared depends on how those providers are scoped.
    return newInstance(prefsProvider.get(), googleAdManagerProvider.get(), quizRepositoryProvider.get(), timeProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<GoogleAdManager> googleAdManagerProvider, Provider<QuizRepository> quizRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new DashboardViewModel_Factory(prefsProvider, googleAdManagerProvider, quizRepositoryProvider, timeProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly, bypassing the
   * providers.
   */
  public static DashboardViewModel newInstance(Prefs prefs, GoogleAdManager googleAdManager,
      QuizRepository quizRepository, TimeProvider timeProvider) {
    return new DashboardViewModel(prefs, googleAdManager, quizRepository, timeProvider);
  }
}
