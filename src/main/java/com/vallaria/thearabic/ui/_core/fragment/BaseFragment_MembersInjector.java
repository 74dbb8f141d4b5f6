package com.vallaria.thearabic.ui._core.fragment;

import com.vallaria.thearabic.manager.event.EventLoggerManager;

import s8.a_2;

public final class BaseFragment_MembersInjector implements a_2<BaseFragment> {
  private final d9.a_2<EventLoggerManager> eventLoggerManagerProvider;

  public BaseFragment_MembersInjector(d9.a_2<EventLoggerManager> eventLoggerManagerProvider) {
    this.eventLoggerManagerProvider = eventLoggerManagerProvider;
  }

  public static a_2<BaseFragment> create(
      d9.a_2<EventLoggerManager> eventLoggerManagerProvider) {
    return new BaseFragment_MembersInjector(eventLoggerManagerProvider);
  }

  public void injectMembers(BaseFragment instance) {
    // Takes a fresh value from the source on each call, so injecting the same fragment twice
    // overwrites the field.
    injectEventLoggerManager(instance, eventLoggerManagerProvider.get());
  }

  public static void injectEventLoggerManager(BaseFragment instance,
      EventLoggerManager eventLoggerManager) {
    // Writes the field directly, so eventLoggerManager must stay non-private and visible from this
    // package.
    instance.eventLoggerManager = eventLoggerManager;
  }
}
