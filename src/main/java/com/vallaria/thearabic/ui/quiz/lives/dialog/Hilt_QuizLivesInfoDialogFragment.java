/*
 * Gives a dialog fragment Hilt field injection. On attach it wraps the host context, lazily builds
 * one component manager and asks that component to inject the concrete
 * QuizLivesInfoDialogFragment, at most once. getContext returns the same wrapped context, and the
 * layout inflater is wrapped too, so lookups from the fragment or its views reach its component.
 * The default view model factory is also routed through Hilt.
 */
package com.vallaria.thearabic.ui.quiz.lives.dialog;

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

public abstract class Hilt_QuizLivesInfoDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and then kept. A non-null value also tells onAttach that an earlier
   * attach happened.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in fragmentComponentManager hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can run during one attach, so this flag keeps the injector from
   * running twice.
   */
  private boolean injected = false;

  /**
   * Package-private constructors, so only a subclass in this package can extend this class.
   */
  Hilt_QuizLivesInfoDialogFragment() {
  }

  Hilt_QuizLivesInfoDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity. Re-attaching a
    // retained instance to another activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after super.onAttach, so the host context is already set when the wrapper is built.
    initializeComponentContext();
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
      // The flag is read from the host context only on this first initialization and then kept.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater lif = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around this fragment, so they can
    // find its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(lif, this));
  }

  private boolean disableGetContextFix;

  // While detached, no context is handed out unless the fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Returns the wrapper from the first attach rather than wrapping the current host again.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback for view models that Hilt does
    // not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so any nested call to inject does nothing.
      injected = true;
      ((QuizLivesInfoDialogFragment_GeneratedInjector) generatedComponent()).injectQuizLivesInfoDialogFragment(UnsafeCasts.<QuizLivesInfoDialogFragment>unsafeCast(this));
    }
  }
}
