/*
 * Gives VocabularyMainFragment, a BaseFragmentWithViewState over view type T, its Hilt wiring: the
 * host context is wrapped so lookups reach the fragment's Dagger component, and members are
 * injected once when attached. Each onAttach overload first builds the wrapper through
 * initializeComponentContext. It then calls inject, which casts the component from
 * resolveComponentManager to VocabularyMainFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater return wrapped contexts, and the default ViewModelProvider.Factory is
 * Hilt's, layered over the superclass one.
 */
package com.vallaria.thearabic.ui.vocabulary;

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

public abstract class Hilt_VocabularyMainFragment<T extends IView> extends BaseFragmentWithViewState<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Set once, from the unwrapped context, when the wrapper is first built; it decides what
   * getContext returns while detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject, so a second onAttach call does not inject again.
   */
  private boolean injected;

  Hilt_VocabularyMainFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created only on the first call; every later call keeps the same wrapper for this instance.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return resolveComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return resolveComponentManager().generatedComponent();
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VocabularyMainFragment_GeneratedInjector) generatedComponent()).injectVocabularyMainFragment((VocabularyMainFragment) UnsafeCasts.unsafeCast(this));
    }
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

  public final FragmentComponentManager resolveComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Double-checked locking: once set, callers skip the lock, and the inner check keeps
          // racing threads to one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet or the wrapper's activity is this activity; otherwise
    // checkState throws with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
