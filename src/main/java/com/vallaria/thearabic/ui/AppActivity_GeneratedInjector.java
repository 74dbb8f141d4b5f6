/*
 * Declares the hook through which the activity's component object fills AppActivity's members.
 */
package com.vallaria.thearabic.ui;

public interface AppActivity_GeneratedInjector {
  void injectAppActivity(AppActivity appActivity);
}
