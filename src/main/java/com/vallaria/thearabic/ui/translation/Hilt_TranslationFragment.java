/*
 * Base for the translation fragment that connects Hilt to attachment. Either onAttach overload
 * wraps the host context and then injects the TranslationFragment exactly once, through the
 * component of a FragmentComponentManager built on first request. getContext and the layout
 * inflater both use that wrapped context, so lookups through them reach this fragment's component.
 * View models come from a Hilt factory stacked on the inherited default factory.
 */
package com.vallaria.thearabic.ui.translation;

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
public abstract class Hilt_TranslationFragment<T extends IView> extends BaseFragmentWithViewState<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call. It is only assigned while null, so it holds
   * the first wrapper for good.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the lock-free read in obtainComponentManager sees a manager only after it is
   * fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_TranslationFragment(int contentLayoutId) {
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
    // The outer check avoids locking once the manager exists. The inner check stops two first
    // callers from each creating one.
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
      // Computed once, from the context attached at the time, and kept even after the fragment
      // detaches.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix =FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag is false until the first wrap, so a detached fragment reports null. Only when the
    // flag is set does a detached fragment still return the earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected void inject() {
    if (!injected) {
      // Flag set ahead of the injector call because both onAttach overloads call inject, and a
      // second run must be skipped.
      injected = true;
      ((TranslationFragment_GeneratedInjector) generatedComponent()).injectTranslationFragment((TranslationFragment) UnsafeCasts.unsafeCast(this));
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
    // Read before initializeComponentContext so the check sees any wrapper from a previous attach.
    // It passes when this is the first attach and fails with the given message if the new activity
    // differs from the wrapped one.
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
    // Wrapping the inflater's context with this fragment lets views inflated from it reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is handed to getFragmentFactory, and the factory it returns is what
    // this fragment uses for view models.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
