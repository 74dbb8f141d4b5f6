/*
 * Attaches dependency injection to QuizResultFragment on top of QuizFragment, giving it a
 * fragment-scoped component, a wrapped context and a component-backed view-model factory. On
 * attach, initializeComponentContext caches a wrapper around the host context, then inject gets
 * the component from the lazily built FragmentComponentManager and casts it to
 * QuizResultFragment_GeneratedInjector to fill in the subclass. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory send the context, inflated views and view models through
 * that same component. The cached wrapper and the injected flag are never reset once set.
 */
package com.vallaria.thearabic.ui.quiz.result;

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

import com.vallaria.thearabic.ui.quiz.core.QuizFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_QuizResultFragment extends QuizFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked locking in fragmentComponentManager hands other threads
     * a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set together with the wrapper; when true, getContext keeps returning the cached wrapper even
     * after the host context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Set before the injector call, so injection happens once even when both onAttach overloads
     * run for a single attach.
     */
    private boolean injected = false;

    Hilt_QuizResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                  FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context (before the first attach, or after detach while the fix is enabled)
        // this returns null rather than a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((QuizResultFragment_GeneratedInjector) generatedComponent()).injectQuizResultFragment((QuizResultFragment) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated through it can reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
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
        // The wrapper is never cleared, so attaching again to an activity other than the one it
        // was built from fails here with IllegalStateException.
        Preconditions.checkState(componentContext == null ||
              FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
