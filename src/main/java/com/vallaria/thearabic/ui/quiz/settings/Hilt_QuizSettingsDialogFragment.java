package com.vallaria.thearabic.ui.quiz.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.d_2;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

public abstract class Hilt_QuizSettingsDialogFragment extends c_2
    implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_QuizSettingsDialogFragment() {
  }

  Hilt_QuizSettingsDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final f_2 componentManager() {
    // Double-checked locking. The volatile read lets most calls skip the lock, and the second null
    // check inside the lock means only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // This holds only on the first attach or when the same activity comes back, because the
    // context built on the first attach is kept for good.
    b9.c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // With no host context and the flag unset, return null as a plain fragment would. Otherwise
    // return the cached wrapper, building it on the first call.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory(
      ) {
    return z8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads call this, so the flag makes injection happen only once.
    if (!injected) {
      injected = true;
      ((QuizSettingsDialogFragment_GeneratedInjector) generatedComponent()).injectQuizSettingsDialogFragment(d_2.a(this));
    }
  }
}
