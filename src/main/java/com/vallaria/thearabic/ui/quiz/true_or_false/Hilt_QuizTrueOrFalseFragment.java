/*
 * Supplies Hilt dependency injection to QuizTrueOrFalseFragment as its GameFragment base. On
 * attach, onAttach builds a component-aware context wrapper once and then calls inject. inject
 * gets the component from a lazily created FragmentComponentManager and passes this fragment to
 * injectQuizTrueOrFalseFragment. getContext and onGetLayoutInflater return wrapped contexts, so
 * lookups and inflated views reach the component. Default ViewModel creation goes through Hilt's
 * factory, and the injected flag limits injection to the first attach.
 */
package com.vallaria.thearabic.ui.quiz.true_or_false;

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

public abstract class Hilt_QuizTrueOrFalseFragment extends GameFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created once by initializeComponentContext; onAttach(Activity) compares it with the activity
   * being attached.
   */
  private ContextWrapper componentContext;

  /**
   * False until the context is first initialized, which makes getContext return null before any
   * host context exists.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the lock-free read in componentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so later attaches skip injection.
   */
  private boolean injected = false;

  Hilt_QuizTrueOrFalseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call creates the wrapper; later calls reuse it.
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
    // Double-checked locking: only the caller that still sees null inside the lock creates the
    // manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws when a stored wrapper belongs to a different activity than the one now attaching.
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
  public Context getContext() {
    // With no host context and the flag false, this returns null instead of wrapping a null
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater gets a wrapped context so inflated views can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt's ViewModel factory is used, with the superclass default factory as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuizTrueOrFalseFragment_GeneratedInjector) generatedComponent()).injectQuizTrueOrFalseFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
