/*
 * Declares the single injection entry point for a DailyRewardDialog instance.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward;

public interface DailyRewardDialog_GeneratedInjector {
  void injectDailyRewardDialog(DailyRewardDialog dailyRewardDialog);
}
