/*
 * Adds Hilt injection to a DialogFragment subclass and injects QuizInfoDialogFragment through
 * QuizInfoDialogFragment_GeneratedInjector. It offers a no-argument constructor and an int
 * constructor, the latter passed to DialogFragment. Attach creates the context wrapper, and the
 * first access builds the component manager under a lock. The fragment is injected once even
 * though both onAttach overloads call inject. getContext, inflated dialog layouts and the
 * ViewModel factory all go through the wrapper or the component.
 */
package com.vallaria.thearabic.ui.quiz.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QuizInfoDialogFragment extends DialogFragment
    implements
        GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  private boolean disableGetContextFix;

  /**
   * Leaves the superclass to its default constructor, so no int is passed on.
   */
  Hilt_QuizInfoDialogFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured together with the wrapper and never refreshed, because this block
      // runs only while the wrapper is null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach both the raw context and the wrapper are absent, so this returns
    // null whatever the flag. After detach only the flag decides between null and the stale
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The guard makes injection one-shot for the fragment instance, including when the fragment is
    // detached and attached again.
    if (!injected) {
      injected = true;
      ((QuizInfoDialogFragment_GeneratedInjector) generatedComponent()).injectQuizInfoDialogFragment(UnsafeCasts.<QuizInfoDialogFragment>unsafeCast(this));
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

  public final FragmentComponentManager getComponentManager() {
    // The manager is created at most once per instance, whichever thread or lifecycle method asks
    // first.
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
   * The int is forwarded unchanged to DialogFragment's int constructor.
   */
  Hilt_QuizInfoDialogFragment(int i) {
    super(i);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // This fails when a wrapper from a previous attach points at a different activity than the one
    // attaching now.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
