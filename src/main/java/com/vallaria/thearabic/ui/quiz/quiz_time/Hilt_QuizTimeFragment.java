/*
 * Wires Hilt into a GameFragment subclass. On the first attach the host context is wrapped and a
 * lazily built component manager injects the concrete QuizTimeFragment once. After that,
 * getContext, the layout inflater and the default view model factory all use this fragment's
 * component, so views and view models reach the same dependencies.
 */
package com.vallaria.thearabic.ui.quiz.quiz_time;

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

import com.vallaria.thearabic.ui.quiz.core.GameFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QuizTimeFragment extends GameFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and kept, so later attaches can be checked against it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the lock-free read in fragmentComponentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One attach can run both onAttach overrides, and this flag lets only the first one inject.
   */
  private boolean injected = false;

  /**
   * The layout id is passed to GameFragment. The package-private access keeps subclasses within
   * this package.
   */
  Hilt_QuizTimeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Attaching again with a different activity than the stored wrapper's fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The wrapper is in place before the injector runs.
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
      // Read once from the host context, when the wrapper is first created.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater lif = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapping this fragment, so they can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(lif, this));
  }

  private boolean disableGetContextFix;

  // While detached, no context is handed out unless the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Keeps the wrapper from the first attach and does not rebuild it.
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
    // The manager is created once, under the lock. Later calls read the volatile field without
    // locking.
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
    // Falls back to the framework's default factory for view models that Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Marked first, so the second onAttach path skips injection.
      injected = true;
      ((QuizTimeFragment_GeneratedInjector) generatedComponent()).injectQuizTimeFragment(UnsafeCasts.<QuizTimeFragment>unsafeCast(this));
    }
  }
}
