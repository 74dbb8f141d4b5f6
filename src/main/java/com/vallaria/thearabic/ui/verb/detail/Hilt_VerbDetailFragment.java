/*
 * Wires Hilt injection into a fragment extending BaseFragmentWithViewState. Attaching builds a
 * ContextWrapper over the host context and then injects the fragment exactly once. Injection goes
 * through the component of a FragmentComponentManager that is created on first use. That wrapper
 * backs getContext and the layout inflater, and the default ViewModel factory is replaced by
 * Hilt's. The injected flag and the null check on the wrapper keep repeated attach calls from
 * redoing either step.
 */
package com.vallaria.thearabic.ui.verb.detail;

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

import com.vallaria.thearabic.presentation.core.IView;
import com.vallaria.thearabic.ui._core.fragment.BaseFragmentWithViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VerbDetailFragment<T extends IView> extends BaseFragmentWithViewState<T> implements GeneratedComponentManagerHolder {

    // ContextWrapper for component manager
    private ContextWrapper componentContext;

    // Lazy component manager
    private volatile FragmentComponentManager componentManager;

    /**
     * Serialises the first creation of componentManager in getComponentManager so concurrent
     * callers share one manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * When true, getContext returns the cached wrapper even once super.getContext() is null,
     * instead of null.
     */
    private boolean disableGetContextFix;

    /**
     * Guards inject(); set first, so later calls from either onAttach overload are no-ops.
     */
    private boolean injected = false;

    Hilt_VerbDetailFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Creates the wrapper and reads the flag from the current host context, only while no wrapper
     * exists.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * With no host context and the flag false, returns null; otherwise builds the wrapper if
     * needed and returns it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Lets Hilt create ViewModels for this fragment by default, keeping the base factory as its
     * fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the component to the injector and this instance to VerbDetailFragment; the subclass
     * must be that type.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((VerbDetailFragment_GeneratedInjector) generatedComponent()).injectVerbDetailFragment((VerbDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Checks that a fragment already holding a wrapper is re-attached only to the same activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Wraps the inflater's context with this fragment so inflated views can reach its component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState),
                        this));
    }

    /**
     * Returns the component manager for this, creating it lazily.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock after creation, and the inner
        // check prevents duplicates.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
