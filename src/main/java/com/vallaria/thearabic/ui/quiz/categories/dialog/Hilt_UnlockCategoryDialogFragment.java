package com.vallaria.thearabic.ui.quiz.categories.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.d_2;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

/**
 * Base for UnlockCategoryDialogFragment. It has both a no-argument and a layout-id constructor and
 * injects on the first attach only.
 */
public abstract class Hilt_UnlockCategoryDialogFragment extends c_2 implements b_2 {
    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_UnlockCategoryDialogFragment() {
    }

    Hilt_UnlockCategoryDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the context only once. Every later attach keeps the first one, which
     * onAttach(Activity) checks against the new activity.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached dialog reports null here unless the flag is set, so no context is ever built
        // from a null base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public t0_2.b_2 getDefaultViewModelProviderFactory() {
        return z8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so a second onAttach call skips injection.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((UnlockCategoryDialogFragment_GeneratedInjector) generatedComponent()).injectUnlockCategoryDialogFragment(d_2.a(this));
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f_2.c(inflater, this));
    }

    /**
     * The volatile read avoids locking after the first call, and the inner null check stops two
     * threads from both creating a manager.
     */
    public final f_2 getComponentManager() {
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
        ContextWrapper componentContext = this.componentContext;
        // Throws when the same instance is attached to a different activity, because the cached
        // componentContext would then be out of date.
        b9.c_2.c(componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
