package com.vallaria.thearabic.ui.verb.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import b9.GeneratedComponentManager;
import b9.Preconditions;
import b9.Casts;

import com.vallaria.thearabic.presentation.core.IView;
import com.vallaria.thearabic.ui._core.fragment.BaseFragmentWithViewState;

import dagger.hilt.android.internal.managers.ComponentManager;

import w8.ContextFixes;

import z8.HiltViewModelFactories;

/**
 * Base for the fragment: it owns the injection component, wraps the context and supplies the view
 * model factory.
 */
public abstract class Hilt_VerbDetailFragment<T extends IView> extends BaseFragmentWithViewState<T> implements GeneratedComponentManager {

    // ContextWrapper for component manager
    private ContextWrapper componentContext;

    // Lazy component manager
    private volatile ComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it.
     */
    Hilt_VerbDetailFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs once. Both fields come from the first attached context and are never cleared.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixes.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null. Once the fix is disabled, the cached wrapper
        // is returned even while detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through for view models Hilt does not supply.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a repeat onAttach, or an injection that throws,
            // never injects twice.
            injected = true;
            ((VerbDetailFragment_GeneratedInjector) generatedComponent()).injectVerbDetailFragment((VerbDetailFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is bound to the first activity, so reattaching to a different one fails
        // here.
        Preconditions.checkState(componentContext == null
                || ComponentManager.getActivity(componentContext) == activity,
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                ComponentManager.createInflaterContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState),
                        this));
    }

    /**
     * Returns the component manager for this, creating it lazily.
     */
    public final ComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes the new manager visible to other
        // threads.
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
