package com.branelor.forms.ui;

import forms.RoomsCompleteFormsFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for RoomsCompleteFormsFragment. It wraps the fragment's context and inflater, and it builds the
 * component the first time the fragment attaches.
 */
public abstract class Hilt_RoomsCompleteFormsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean isContextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never replaced, so attaching to a different activity would keep the old
        // one; this check fails instead.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads may run for one attach, and this flag limits the component
        // lookup to a single run.
        if (!injected) {
            injected = true;
            // No members are injected; only the casts and the null check remain.
            RoomsCompleteFormsFragmentInjector component = (RoomsCompleteFormsFragmentInjector) generatedComponent();
            // Throws ClassCastException unless this object is a RoomsCompleteFormsFragment.
            RoomsCompleteFormsFragment fragment = (RoomsCompleteFormsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, so the wrapper wraps the context the base class now
        // holds.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members are injected; only the casts and the null check remain.
            RoomsCompleteFormsFragmentInjector component = (RoomsCompleteFormsFragmentInjector) generatedComponent();
            RoomsCompleteFormsFragment fragment = (RoomsCompleteFormsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
         LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
         return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * The wrapper is built only once, so later changes to the base context are not reflected.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            isContextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock makes sure only one manager is created, and volatile lets the unlocked read
            // see it fully built.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base has no context and isContextInitialized is false.
        // Otherwise it returns the wrapper, even while the base context is null.
        if (super.getContext() == null && !isContextInitialized) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * The screen's view, in the form the fragment overrides (inflater and container; it reads no saved state). The
     * platform's three-argument call below hands on to it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The created view's set-up, in the form the fragment overrides (the view alone). */
    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
