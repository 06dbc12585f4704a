/*
 * Ties the submit-assignment fragment to a Dagger Hilt component and checks once, on attach, that
 * the component is an AssignmentCallback. The host context is wrapped once and handed out by
 * getContext, and the inflater and default view model factory use the same component. View
 * creation is split into simpler hooks. The three-argument onCreateView and the two-argument
 * onViewCreated pass the call on without the saved state, so the screen can override
 * onCreateView(inflater, container) and onViewCreated(view).
 */
package com.branelor.submit.assignment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.assignment.listeners.AssignmentCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for SubmitAssignmentFragment. It builds the generated component lazily and wraps the host
 * context for it.
 */
public abstract class Hilt_SubmitAssignmentFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is first made, and not read again
     * afterwards.
     */
    public boolean usesLayoutContext;

    @Override
    public final void onAttach(Activity activity) {
        // Stays true on a first attach, because no wrapper exists yet to compare.
        boolean valid = true;
        super.onAttach(activity);
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // nothing to inject: only the component's type and presence are checked
            AssignmentCallback injector = (AssignmentCallback) generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so the fragment has its host before the wrapper is built from
        // super.getContext().
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // nothing to inject: only the component's type and presence are checked
            AssignmentCallback injector = (AssignmentCallback) generatedComponent();
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built from the raw host context, so it must run after super.onAttach; the wrapper is
            // made only once.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesLayoutContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater the fragment hands out is a copy bound to a wrapper for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and with the fix enabled; otherwise it makes sure the
        // wrapper exists and returns it.
        if (super.getContext() == null && !usesLayoutContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // Routes every view creation to the two-argument form, which a subclass can override.
        return onCreateView(inflater, container);
    }

    /** The screen builds its view from the inflater and container alone. */
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container) {
        // Passes null for the saved state; the base Fragment then inflates the layout given to its
        // constructor, or returns no view when none was given.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base runs first, then the one-argument hook, which does nothing unless it is
        // overridden.
        onViewCreated(view);
    }

    /** The screen sets itself up from its view alone. */
    public void onViewCreated(android.view.View view) {
    }
}
