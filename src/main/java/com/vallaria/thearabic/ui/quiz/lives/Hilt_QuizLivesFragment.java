/*
 * Adds Hilt injection to a QuizFragment subclass and injects QuizLivesFragment through
 * QuizLivesFragment_GeneratedInjector. Attach runs in a fixed order: wrap the host context, build
 * the component manager on demand, then inject. getContext returns the wrapper while the fragment
 * is attached, and inflated layouts use a wrapped context. ViewModels come through Hilt's factory.
 */
package com.vallaria.thearabic.ui.quiz.lives;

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

public abstract class Hilt_QuizLivesFragment extends QuizFragment
    implements
        GeneratedComponentManagerHolder {
  /**
   * This wrapper is built once from the first non-null host context and reused on every later
   * attach.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  private boolean disableGetContextFix;

  Hilt_QuizLivesFragment(int i) {
    super(i);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the flag is true, getContext keeps returning the wrapper after detach instead of
      // null.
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
    // Example: after onDetach, super.getContext() is null. If the flag was read as false, the
    // method returns null. If it was read as true, it returns the old wrapper.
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
    // injected is set before the component call, so the onAttach(Activity) that androidx runs
    // inside onAttach(Context) and the call just after it inject only once.
    if (!injected) {
      injected = true;
      ((QuizLivesFragment_GeneratedInjector) generatedComponent()).injectQuizLivesFragment(UnsafeCasts.<QuizLivesFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The wrapper has to exist before injection so that the component resolves against this
    // fragment's context.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    // The first check avoids locking once the volatile field is set. The second check, inside the
    // lock, stops a racing thread from making a second manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to a new activity would carry a wrapper pointing at the old
    // one, and this check rejects that case.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
