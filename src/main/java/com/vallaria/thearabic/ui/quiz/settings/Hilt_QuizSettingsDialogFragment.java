/*
 * Supplies Hilt dependency injection to QuizSettingsDialogFragment as its DialogFragment base. On
 * attach, onAttach builds a component-aware context wrapper once and then calls inject. inject
 * gets the component from a lazily created FragmentComponentManager and passes this fragment to
 * injectQuizSettingsDialogFragment. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups and inflated views reach the fragment's component. The default ViewModel factory is
 * routed through Hilt, and the injected flag makes every attach after the first skip injection.
 */
package com.vallaria.thearabic.ui.quiz.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_QuizSettingsDialogFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by initializeComponentContext and kept afterwards; onAttach(Activity) checks it
   * against the newly attached activity.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the context is first initialized, so getContext returns null while the
   * fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked null check in componentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated onAttach does not inject twice.
   */
  private boolean injected = false;

  Hilt_QuizSettingsDialogFragment() {
  }

  Hilt_QuizSettingsDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches keep that first one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the caller that still finds it null while holding the lock
    // creates the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails if a wrapper already exists for a different activity, because the stored wrapper would
    // still point to the old one.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // With no host context and the flag false, null is returned as a plain Fragment would return
    // it, rather than wrapping a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context so views inflated here can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // ViewModels come from Hilt's factory, which falls back to the superclass default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuizSettingsDialogFragment_GeneratedInjector) generatedComponent()).injectQuizSettingsDialogFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
