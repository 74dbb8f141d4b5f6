package com.vallaria.thearabic.ui.conversation;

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
 * Base for ConversationsFragment. It wraps the fragment's context once and injects on the first
 * attach only.
 */
public abstract class Hilt_ConversationsFragment<T extends IView> extends BaseFragmentWithViewState<T> implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
   * object.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(). A later attach never injects this instance again.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_ConversationsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs only while no wrapper exists, so a reattach keeps the first wrapper and the flag read
   * alongside it.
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
    // Before the first attach the flag is still false, so this returns null as a plain fragment
    // would. After detach it returns null unless the flag was set at init.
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
    // Holds on the first attach, when there is no wrapper yet, or when the wrapper resolves to
    // this same activity.
    c_2.c(componentContext == null
                || f_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is built from the wrapped context rather than the plain one.
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so a reentrant inject() does not inject twice.
      injected = true;
      ((ConversationsFragment_GeneratedInjector) generatedComponent()).injectConversationsFragment(d_2.a(this));
    }
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    return z8.a_2.b(
      this, super.getDefaultViewModelProviderFactory());
  }
}
