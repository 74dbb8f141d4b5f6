/*
 * Adds Hilt injection to a QuizFragment subclass. The first attach wraps the host context, a
 * lazily created component manager supplies the component, and that component injects the concrete
 * QuizMainFragment only once. getContext, the layout inflater and the default view model factory
 * all go through this component, so the fragment, its views and its view models share one
 * dependency source.
 */
package com.vallaria.thearabic.ui.quiz.main;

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

import com.vallaria.thearabic.ui.quiz.core.QuizFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QuizMainFragment extends QuizFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards. Its presence marks that an earlier attach
   * happened.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so threads that skip the lock still see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, because one attach can pass through both onAttach overloads.
   */
  private boolean injected = false;

  /**
   * The layout id goes straight to QuizFragment. The package-private constructor limits subclasses
   * to this package.
   */
  Hilt_QuizMainFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If an earlier attach left a wrapper, it must point to this same activity. Otherwise
    // attaching fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection comes only after the context wrapper exists.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Checked against the host context just once, when the wrapper is first made.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater lif = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so inflated views can resolve its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(lif, this));
  }

  private boolean disableGetContextFix;

  // While detached, no context is handed out unless the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // A no-op after the first attach, so the same wrapper is returned every time.
    initializeComponentContext();
    return componentContext;
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The outer check skips the lock once the manager exists, and the inner check stops two racing
    // threads from both creating one.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-supplied view models come from this factory, and all others go to the framework default
    // passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so repeated calls from either onAttach overload do nothing.
      injected = true;
      ((QuizMainFragment_GeneratedInjector) generatedComponent()).injectQuizMainFragment(UnsafeCasts.<QuizMainFragment>unsafeCast(this));
    }
  }
}
