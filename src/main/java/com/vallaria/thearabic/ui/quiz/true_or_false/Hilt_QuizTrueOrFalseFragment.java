package com.vallaria.thearabic.ui.quiz.true_or_false;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.c_2;
import b9.d_2;

import com.vallaria.thearabic.ui.quiz.core.GameFragment;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

public abstract class Hilt_QuizTrueOrFalseFragment extends GameFragment
    implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_QuizTrueOrFalseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once. Later attaches reuse it, so the wrapper always refers to the first host
      // context.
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
    // The field is volatile, so the unlocked null check sees a fully built manager. The check is
    // repeated under the lock so two threads cannot both create one.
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
    // A reattach passes only with the same activity that the cached context was built from.
    c_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Before attach this returns null unless the flag read at first setup is set. After that, it
    // always returns the cached wrapper.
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
    // Without this flag, calling both attach overloads would inject the fragment twice.
    if (!injected) {
      injected = true;
      ((QuizTrueOrFalseFragment_GeneratedInjector) generatedComponent()).injectQuizTrueOrFalseFragment(d_2.a(this));
    }
  }
}
