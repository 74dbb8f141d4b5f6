package com.vallaria.thearabic.ui.vocabulary.detail;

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
 * Base class for VocabularyDetailFragment, generic over its IView type. It provides the component
 * context, the injection and the view-model factory. inject casts this to
 * VocabularyDetailFragment, so only that subclass may extend it.
 */
public abstract class Hilt_VocabularyDetailFragment<T extends IView> extends BaseFragmentWithViewState<T> implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  Hilt_VocabularyDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  /**
   * Builds the wrapper and reads the flag only while componentContext is null. A later change of
   * host context is not picked up.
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
    // Returns null, as the plain fragment would, when there is no host context and the flag is
    // unset. Before the first initialization the flag is false.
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
    // The flag is raised before the injector is called. Repeated or overlapping attach calls then
    // inject once, and a failure is not retried.
    if (!injected) {
      injected = true;
      ((VocabularyDetailFragment_GeneratedInjector) generatedComponent()).injectVocabularyDetailFragment((VocabularyDetailFragment) d_2.a(this));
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
    // Double-checked locking. Because the field is volatile, the fast path never sees a partly
    // built manager.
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
    // The check passes on the first attach, when the wrapper is null. After that, the wrapper must
    // belong to this same activity or the check throws.
    c_2.c(
        contextWrapper == null || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
