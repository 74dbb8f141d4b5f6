/*
 * Injects the daily reward bottom sheet's dependencies when it attaches and hands out contexts
 * tied to its component. Attaching builds the component context once. Then inject casts the lazily
 * built component to DailyRewardDialog_GeneratedInjector and fills in the dialog. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route contexts, inflated views and
 * view models through that component.
 */
package com.vallaria.thearabic.ui.dashboard.dialog_daily_reward;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DailyRewardDialog: context wrapper, one-time injection and the view model factory.
 */
public abstract class Hilt_DailyRewardDialog extends BaseBottomSheetDialog implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_DailyRewardDialog() {
    super();
  }

  /**
   * Runs only while componentContext is null, so the wrapper and the flag are set once per
   * instance.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: once the field is set, the volatile read skips the lock, and the second null
    // check under the lock lets racing first calls share one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null and by default null comes back; if the flag read at
    // attach disables the fix, the old wrapper keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must wrap this same activity, otherwise the state
    // check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads reach this, so the flag limits it to one injection; the cast assumes
    // the instance is a DailyRewardDialog.
    if (!injected) {
      injected = true;
      ((DailyRewardDialog_GeneratedInjector) generatedComponent()).injectDailyRewardDialog(UnsafeCasts.<DailyRewardDialog>unsafeCast(this));
    }
  }
}
