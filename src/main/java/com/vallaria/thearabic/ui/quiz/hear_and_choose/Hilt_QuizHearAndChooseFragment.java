package com.vallaria.thearabic.ui.quiz.hear_and_choose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.c_2;
import b9.d_2;

import com.vallaria.thearabic.ui.quiz.core.GameFragment;
import com.vallaria.thearabic.ui.quiz.core.QuizViewModel;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

/**
 * Base for QuizHearAndChooseFragment. It keeps its own component context, injects once on the
 * first attach and routes getViewModel through GameFragment.
 */
public abstract class Hilt_QuizHearAndChooseFragment extends GameFragment implements b_2 {
    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_QuizHearAndChooseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Guarded by the null check so it runs once per instance; re-attaching keeps the first
     * context, which onAttach(Activity) verifies.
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
        // If there is no host context and the flag is unset, this returns null as a detached
        // fragment would, and builds no context.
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
     * Delegates to GameFragment.getViewModel_2() and adds no logic of its own.
     */
    @Override
    public QuizViewModel getViewModel() {
        return super.getViewModel_2();
    }

    /**
     * Setting injected first makes repeated onAttach calls a no-op for injection.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((QuizHearAndChooseFragment_GeneratedInjector) generatedComponent()).injectQuizHearAndChooseFragment(d_2.a(this));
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
     * Double-checked locking on a volatile field. There is no lock cost once it is set, and only
     * one manager is created under a race.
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
        // Rejects re-attachment to a different activity, since the cached componentContext is
        // never rebuilt and would stay tied to the first.
        c_2.c(componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
