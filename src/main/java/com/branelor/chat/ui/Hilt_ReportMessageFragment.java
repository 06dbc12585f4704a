/*
 * Connects this fragment to Hilt's fragment component. On attach it wraps the host context in a
 * component-aware ContextWrapper, lazily creates a FragmentComponentManager, and casts its
 * component to ReportMessageFragmentInjector, once per instance. getContext hands out that
 * wrapper, and the layout inflater is cloned onto a wrapper too, so code running under this
 * fragment resolves through the component. The wrapper is built once and then reused across later
 * attaches.
 */
package com.branelor.chat.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import report.ReportMessageFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ReportMessageFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context in initializeComponent. getContext returns it, and
     * onAttach(Activity) uses it to detect a reattach to a different activity.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Marked volatile so the unlocked null check in generatedComponent only sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the block runs once even when both onAttach overloads fire for a
     * single attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(
            Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity. Reattaching to a new
        // activity throws IllegalStateException, because the stored wrapper still points at the
        // old one.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponent();
        if (!injected) {
            injected = true;
            ReportMessageFragmentInjector injector =
                    (ReportMessageFragmentInjector) generatedComponent();
            ReportMessageFragment fragment = (ReportMessageFragment) this;
            // The component only has to be non-null here
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(
            Context context) {
        super.onAttach(context);
        initializeComponent();
        if (!injected) {
            injected = true;
            ReportMessageFragmentInjector injector =
                    (ReportMessageFragmentInjector) generatedComponent();
            ReportMessageFragment fragment = (ReportMessageFragment) this;
            // The component only has to be non-null here
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the fragment's component wrapper as their context,
        // instead of the bare host context.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            // Runs only while the field is null, so every later attach and getContext call reuses
            // the first wrapper.
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two racing threads from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this fragment are created through
        // Hilt with the fragment as owner.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When detached, super.getContext() is null, so this returns null unless the fix flag is
        // disabled. In that case the stored wrapper is returned even without a host.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }
}
