/*
 * Adds Hilt injection to a ViewModelFragment subclass and injects InfoAboutGameFragment through
 * InfoAboutGameFragment_GeneratedInjector. On attach it creates a context wrapper tied to this
 * fragment, then lazily builds the component and injects once. getContext and inflated layouts see
 * the wrapper instead of the raw host. The ViewModel factory is wrapped so Hilt-bound ViewModels
 * resolve from the component. The wrapper, flags and manager are all shared by the lifecycle
 * methods below.
 */
package com.vallaria.thearabic.ui.quiz.info;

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

import com.vallaria.thearabic.ui._core.fragment.ViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InfoAboutGameFragment extends ViewModelFragment
    implements
        GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * volatile lets the unlocked null check in getComponentManager see a manager published by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  private boolean disableGetContextFix;

  Hilt_InfoAboutGameFragment(int i) {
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
    // Returning null here keeps the normal Fragment contract of no context while detached. The
    // wrapper is returned only while attached, or when the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves ViewModels bound in the component, such as those registered through a
    // _HiltModules class, and hands every other class to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this,
    super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first means the overlapping onAttach(Context) and onAttach(Activity) calls
    // inject only one time.
    if (!injected) {
      injected = true;
      ((InfoAboutGameFragment_GeneratedInjector) generatedComponent()).injectInfoAboutGameFragment(UnsafeCasts.<InfoAboutGameFragment>unsafeCast(this));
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
    // The wrapper lets views inflated by this fragment reach the fragment's component rather than
    // only the activity's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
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
    // The check passes on a first attach, when there is no wrapper yet. On a later attach it
    // requires the wrapper's activity to be the one now attaching.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
