package com.vallaria.thearabic.ui.quiz.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.c_2;
import b9.d_2;

import com.vallaria.thearabic.ui.quiz.core.QuizFragment;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

/**
 * Base for QuizResultFragment. It builds the component context on first attach and injects the
 * fragment exactly once per instance.
 */
public abstract class Hilt_QuizResultFragment extends QuizFragment implements b_2 {
    private ContextWrapper componentContext;

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    Hilt_QuizResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Built once. A second attach keeps the original, so onAttach(Activity) verifies it
        // belongs to the same Activity.
        if (componentContext == null) {
            componentContext =
                  f_2.b(super.getContext(), /* fragment= */ this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    public b_2 componentManager() {
        return fragmentComponentManager();
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until the first attach. Once detached, the cached context is returned only if the
        // flag from first init allows it.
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

    protected void inject() {
        // Set before injecting, so a throw here is not followed by a second attempt from the other
        // onAttach overload.
        if (!injected) {
            injected = true;
            ((QuizResultFragment_GeneratedInjector) generatedComponent()).injectQuizResultFragment((QuizResultFragment) d_2.a(this));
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
        return LayoutInflater.from(f_2.c(local, this));
    }

    public final f_2 fragmentComponentManager() {
        if (componentManager == null) {
            // The lock plus the second null check ensure one manager per instance, and the
            // volatile field makes it visible to all threads.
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
        // Passes on first attach while componentContext is null. It fails when an existing context
        // was built for another Activity.
        c_2.c(componentContext == null ||
              f_2.d(componentContext) == activity,
              "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
