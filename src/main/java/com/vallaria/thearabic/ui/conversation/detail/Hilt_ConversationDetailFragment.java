package com.vallaria.thearabic.ui.conversation.detail;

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
 * Base for ConversationDetailFragment. It builds one context wrapper and injects exactly once, on
 * first attach.
 */
public abstract class Hilt_ConversationDetailFragment<T extends IView> extends BaseFragmentWithViewState<T> implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile makes the unlocked null check see either null or a completely constructed manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject(), so repeated attaches skip injection.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_ConversationDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is created only once. Both the wrapper and disableGetContextFix are computed from
   * the same attached context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final f_2 componentManagerInternal() {
    // Lazily creates the component manager using double-checked locking.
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
  public Context getContext() {
    // Without a host context and with the flag unset, this returns null, matching an unattached
    // fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet or the existing wrapper's base is this activity. Otherwise
    // the message describes the failure.
    c_2.c(componentContext == null
                || f_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The wrapper is initialized before inject(), in both onAttach overloads.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  protected void inject() {
    if (!injected) {
      // The flag flips before the call, so reentrant or repeated calls inject at most once.
      injected = true;
      ((ConversationDetailFragment_GeneratedInjector) generatedComponent()).injectConversationDetailFragment(d_2.a(this));
    }
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    return z8.a_2.b(
      this, super.getDefaultViewModelProviderFactory());
  }
}
