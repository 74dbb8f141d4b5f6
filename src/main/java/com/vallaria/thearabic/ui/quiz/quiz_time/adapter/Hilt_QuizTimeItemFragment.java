package com.vallaria.thearabic.ui.quiz.quiz_time.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import b9.b_2;
import b9.c_2;
import b9.d_2;

import com.vallaria.thearabic.ui._core.fragment.ViewModelFragment;

import dagger.hilt.android.internal.managers.f_2;

import w8.a_2;

/**
 * Base for QuizTimeItemFragment. Both onAttach overloads set up the component context and inject
 * the fragment, once per instance.
 */
public abstract class Hilt_QuizTimeItemFragment extends ViewModelFragment implements b_2 {
    private ContextWrapper componentContext;

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    Hilt_QuizTimeItemFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Set only once per instance. A later attach keeps this first context, and the
        // onAttach(Activity) check compares against it.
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
        // Before the first attach the flag is still false, so this returns null. After detach the
        // cached context is returned only if the flag was set at first init.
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
        // The flag is set before the call, so if injection throws it is not retried by the other
        // onAttach overload.
        if (!injected) {
            injected = true;
            ((QuizTimeItemFragment_GeneratedInjector) generatedComponent()).injectQuizTimeItemFragment((QuizTimeItemFragment) d_2.a(this));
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
            // The volatile read plus this lock mean createComponentManager() runs at most once,
            // even with concurrent callers.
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
        // Rejects a reattach to a different Activity than the one the cached context was built
        // for. A fresh instance passes because componentContext is still null.
        c_2.c(componentContext == null ||
              f_2.d(componentContext) == activity,
              "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
