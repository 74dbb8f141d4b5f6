package com.vallaria.thearabic.ui.daily_quiz;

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
 * Base for DailyQuizFragment. It keeps one context wrapper and performs injection once, when first
 * attached.
 */
public abstract class Hilt_DailyQuizFragment<T extends IView> extends BaseFragmentWithViewState<T> implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Declared volatile for the double-checked lazy creation below.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when onAttach runs more than once.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_DailyQuizFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call with no wrapper sets the wrapper and disableGetContextFix; later calls
   * change nothing.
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
    // Returns null while super has no context, unless disableGetContextFix was set when the
    // wrapper was built.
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
    // Accepts a first attach or a repeat attach to the same activity. A different activity fails
    // the condition.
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
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  protected void inject() {
    if (!injected) {
      // Marked first, so a nested call during injection returns without injecting again.
      injected = true;
      ((DailyQuizFragment_GeneratedInjector) generatedComponent()).injectDailyQuizFragment(d_2.a(this));
    }
  }

  @Override
  public t0_2.b_2 getDefaultViewModelProviderFactory() {
    // The default factory from super is passed in to be wrapped, not replaced.
    return z8.a_2.b(
      this, super.getDefaultViewModelProviderFactory());
  }
}
