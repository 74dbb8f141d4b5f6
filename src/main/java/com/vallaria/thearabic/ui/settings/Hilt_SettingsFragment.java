/*
 * Base for the settings fragment that hooks Hilt into the fragment lifecycle. Both onAttach
 * overloads first wrap the host context and then inject the SettingsFragment once, through the
 * component held by a lazily built FragmentComponentManager. getContext and the layout inflater
 * hand out that wrapped context, so lookups made through them reach this fragment's component.
 * View models come from a Hilt factory layered over the inherited default factory.
 */
package com.vallaria.thearabic.ui.settings;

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

/**
 * Base fragment that performs Hilt injection when it is attached.
 */
public abstract class Hilt_SettingsFragment<T extends IView> extends BaseFragmentWithViewState<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call. It is assigned only while null, so the first
   * wrapper stays for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in obtainComponentManager sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_SettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return obtainComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager obtainComponentManager() {
    // Double-checked locking: the first caller creates the manager under the lock, and later
    // callers return it without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Wraps the fragment's context once, on first use.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Both values are computed once, from whatever context the fragment is attached to at that
      // moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // disableGetContextFix stays false until the first wrap, so a detached fragment reports null.
    // Only when the flag was set does a detached fragment keep returning its earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs because onAttach(Context) and onAttach(Activity) both call
      // inject, and the flag limits injection to the first of them.
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so the check compares against a wrapper left from an
    // earlier attach. A first attach passes because the value is still null, and a re-attach to a
    // different activity fails with the given message.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Builds the inflater from a context wrapped by the component manager.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment so that views inflated through it can reach
    // the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the inherited factory to getFragmentFactory, which returns the factory this fragment
    // uses to create view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
