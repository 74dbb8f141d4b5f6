/*
 * Sets BaseFragment's eventLoggerManager field from a held provider. injectMembers takes one value
 * from the provider and passes it to the static injectEventLoggerManager. That method writes the
 * field directly, so the field must stay accessible from this package.
 */
package com.vallaria.thearabic.ui._core.fragment;

import com.vallaria.thearabic.manager.event.EventLoggerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<EventLoggerManager> eventLoggerManagerProvider;

  public BaseFragment_MembersInjector(Provider<EventLoggerManager> eventLoggerManagerProvider) {
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<EventLoggerManager> eventLoggerManagerProvider) {
    return new BaseFragment_MembersInjector(eventLoggerManagerProvider);
  }

  public void injectMembers(BaseFragment instance) {
    // Asks the provider again on each call, so reusing the value depends on the provider's
    // scoping.
    injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
  }

  public static void injectEventLoggerManager(BaseFragment instance,
      EventLoggerManager eventLoggerManager) {
    instance.eventLoggerManager = eventLoggerManager;
  }
}
