package com.vallaria.thearabic.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.c_2;
import b9.d_2;

import com.vallaria.thearabic.ui._core.fragment.ViewModelFragment;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

/**
 * Base for DashboardFragment on ViewModelFragment. It holds one context wrapper and injects on
 * first attach only.
 */
public abstract class Hilt_DashboardFragment extends ViewModelFragment implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check cannot observe a partly built manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_DashboardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call sets the wrapper and disableGetContextFix, and both come from the same
   * super context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final f_2 componentManagerInternal() {
    // Lazily creates the component manager using double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Null while unattached, unless disableGetContextFix was set when the wrapper was created.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A first attach passes, and so does a reattach to the same activity. A different activity
    // does not.
    c_2.c(componentContext == null
                || f_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so overlapping calls cannot inject twice.
      injected = true;
      ((DashboardFragment_GeneratedInjector) generatedComponent()).injectDashboardFragment(d_2.a(this));
    }
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    return z8.a_2.b(
      this, super.getDefaultViewModelProviderFactory());
  }
}
