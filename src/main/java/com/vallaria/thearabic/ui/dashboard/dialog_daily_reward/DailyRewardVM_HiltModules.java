package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward;

import androidx.lifecycle.ViewModel;

public final class DailyRewardVM_HiltModules {
  private DailyRewardVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared only, with no body; it ties DailyRewardVM to the ViewModel type.
     */
    public abstract ViewModel binds(DailyRewardVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Spells out DailyRewardVM's fully qualified name, so it has to change if that class is
      // moved or renamed.
      return "com.vallaria.thearabic.ui.dashboard.dialog_daily_reward.DailyRewardVM";
    }
  }
}
