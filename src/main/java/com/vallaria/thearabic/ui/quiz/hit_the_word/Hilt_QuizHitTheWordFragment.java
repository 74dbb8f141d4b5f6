/*
 * Adds Hilt injection to a GameFragment subclass. On attach it wraps the host context, builds this
 * fragment's component once, and injects QuizHitTheWordFragment through the
 * QuizHitTheWordFragment_GeneratedInjector interface. getContext hands back the wrapper, layout
 * inflation uses it too, and ViewModels come through Hilt's factory. Both onAttach overloads run
 * the same wrap-then-inject sequence, and flags make the work happen once.
 */
package com.vallaria.thearabic.ui.quiz.hit_the_word;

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

import com.vallaria.thearabic.ui.quiz.core.GameFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QuizHitTheWordFragment extends GameFragment
    implements
        GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  /**
   * This flag is read only when the wrapper is created. Until then it stays false, so getContext
   * returns null before the first attach.
   */
  private boolean disableGetContextFix;

  Hilt_QuizHitTheWordFragment(int i) {
    super(i);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the flag false the method returns null. With
    // it true it returns the wrapper kept from the last attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
    super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector runs, so a second onAttach during the same attach finds
    // it true and skips injection.
    if (!injected) {
      injected = true;
      ((QuizHitTheWordFragment_GeneratedInjector) generatedComponent()).injectQuizHitTheWordFragment(UnsafeCasts.<QuizHitTheWordFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
    // fragment. By this point the wrapping and injection have usually already run there, so these
    // calls do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    // This is double-checked locking. The volatile field lets readers skip the lock once it is
    // set. The second null check stops two threads from both creating a manager.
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
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to the activity now attaching. Reattaching
    // a retained fragment to a different activity fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
