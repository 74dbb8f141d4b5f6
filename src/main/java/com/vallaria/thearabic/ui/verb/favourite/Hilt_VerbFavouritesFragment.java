package com.vallaria.thearabic.ui.verb.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.c_2;
import b9.d_2;

import com.vallaria.thearabic.ui._core.fragment.ViewModelFragment;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

/**
 * Base class for VerbFavouritesFragment. It supplies the component context, the injection and the
 * view-model factory. inject casts this to VerbFavouritesFragment, so only that subclass may
 * extend it.
 */
public abstract class Hilt_VerbFavouritesFragment extends ViewModelFragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  Hilt_VerbFavouritesFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  /**
   * Runs once per instance. Later calls keep the first wrapper even if the host context has
   * changed since.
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
    // With no host context and the flag unset, this returns null. The flag is false until the
    // first initialization.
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
    // The flag is set before the injector call, so both onAttach overloads inject only once. A
    // throwing injection is also never retried.
    if (!injected) {
      injected = true;
      ((VerbFavouritesFragment_GeneratedInjector) generatedComponent()).injectVerbFavouritesFragment((VerbFavouritesFragment) d_2.a(this));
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
    // Double-checked creation. The field is volatile, so a thread that reads it as non-null sees a
    // fully built manager.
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
    // A null wrapper means this is the first attach. Otherwise the wrapper must have been built
    // from this same activity.
    c_2.c(
        contextWrapper == null || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
