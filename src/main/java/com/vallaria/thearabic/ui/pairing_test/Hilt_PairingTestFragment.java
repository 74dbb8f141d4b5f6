/*
 * Supplies PairingTestFragment with Dagger Hilt injection on top of BaseFragmentWithViewState.
 * Either onAttach overload builds the component context from the host context if none exists, then
 * calls inject(). inject() casts the lazily created fragment component to
 * PairingTestFragment_GeneratedInjector and injects this fragment once. getContext, the layout
 * inflater and the default ViewModel factory all go through that component setup.
 */
package com.vallaria.thearabic.ui.pairing_test;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.vallaria.thearabic.presentation.core.IView;
import com.vallaria.thearabic.ui._core.fragment.BaseFragmentWithViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PairingTestFragment<T extends IView> extends BaseFragmentWithViewState<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context and never cleared by this class.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PairingTestFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the host context at the same moment, so it stays fixed for the life
      // of the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);  ContextWrapper wrappedContext = componentContext;
    // Guards against reattaching to another Activity, since the cached wrapper would still point
    // to the first one; a mismatch makes checkState throw.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new inflater from a wrapper around the base inflater, so views inflated for this
    // fragment get the component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Lazy, thread-safe creation: only the first caller that finds the field null inside the lock
   * creates the manager.
   */
  public final FragmentComponentManager getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means that a failure inside injection still leaves the fragment
      // marked as injected.
      injected = true;
      ((PairingTestFragment_GeneratedInjector) generatedComponent()).injectPairingTestFragment((PairingTestFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
