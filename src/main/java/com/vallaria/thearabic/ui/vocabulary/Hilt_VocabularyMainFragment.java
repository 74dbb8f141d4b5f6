package com.vallaria.thearabic.ui.vocabulary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.c_2;
import b9.d_2;

import com.vallaria.thearabic.presentation.core.IView;
import com.vallaria.thearabic.ui._core.fragment.BaseFragmentWithViewState;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

/**
 * Base class for VocabularyMainFragment, generic over its IView type. It provides the component
 * context, the injection and the view-model factory. inject casts this to VocabularyMainFragment,
 * so only that subclass may extend it.
 */
public abstract class Hilt_VocabularyMainFragment<T extends IView> extends BaseFragmentWithViewState<T> implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  Hilt_VocabularyMainFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  /**
   * Only the first call builds the wrapper and reads the flag. Later calls keep both, even if the
   * host context has changed.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return resolveComponentManager();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return resolveComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null host context with the flag unset gives null. The flag stays false until
    // initialization has run once.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    return z8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this. Setting the flag first stops a second injection, and a
    // failed injection is never retried.
    if (!injected) {
      injected = true;
      ((VocabularyMainFragment_GeneratedInjector) generatedComponent()).injectVocabularyMainFragment((VocabularyMainFragment) d_2.a(this));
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
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final f_2 resolveComponentManager() {
    // Lazy double-checked creation under the lock. The volatile field makes a non-null read safe
    // to use without locking.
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
    ContextWrapper contextWrapper = componentContext;
    // Throws if an earlier attach built the wrapper from a different activity. A null wrapper
    // passes, since nothing was built yet.
    c_2.c(
        contextWrapper == null || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
