package com.vallaria.thearabic.ui;

import android.content.Context;

import androidx.lifecycle.t0_2;

import b9.b_2;

public abstract class Hilt_AppActivity extends androidx.appcompat.app.d_2 implements b_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so members are set at most once, even if the context listener fires more than
   * once.
   */
  private boolean injected = false;

  Hilt_AppActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_AppActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the context is available instead of running inside the constructor.
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    return z8.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AppActivity_GeneratedInjector) generatedComponent()).injectAppActivity(((AppActivity) b9.d_2.a(this)));
    }
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal() {
    // The volatile field lets this unlocked read skip the lock once the manager exists. The second
    // check inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
