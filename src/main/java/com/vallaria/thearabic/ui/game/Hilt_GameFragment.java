/*
 * A fragment with a view state extends this class so Dagger Hilt can inject it on attach. The
 * first attach wraps the host context in a component context. inject() then casts the lazily built
 * fragment component to GameFragment_GeneratedInjector and fills this fragment once. getContext
 * returns that wrapped context, layout inflation uses a similar wrapper around its inflater, and
 * the default ViewModel factory is routed through Hilt.
 */
package com.vallaria.thearabic.ui.game;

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

public abstract class Hilt_GameFragment<T extends IView> extends BaseFragmentWithViewState<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is first built, so getContext returns null while no host context
   * has been seen.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection, so later onAttach calls, even with a new context, never inject a second
   * time.
   */
  private boolean injected = false;

  Hilt_GameFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super returns null; unless the flag read at wrap time turns this check off,
    // null is returned instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);  ContextWrapper wrappedContext = componentContext;
    // The wrapper is never reset, so a second attach must come from the same Activity; otherwise
    // checkState throws with the given message.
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking: the volatile field lets calls after the first skip the lock, and the
   * second null check inside it stops two threads from each creating a manager.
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
      injected = true;
      ((GameFragment_GeneratedInjector) generatedComponent()).injectGameFragment((GameFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
