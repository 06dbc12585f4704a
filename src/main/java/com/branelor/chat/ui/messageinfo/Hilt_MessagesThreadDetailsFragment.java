/*
 * Gives this fragment access to Hilt's fragment component. The first attach creates a
 * component-aware ContextWrapper around the host context and casts the lazily built component to
 * FeedSettings. That wrapper serves as this fragment's context and as the context of its layout
 * inflater. A fragment moved to another activity is refused, since the wrapper is bound to the
 * first one.
 */
package com.branelor.chat.ui.messageinfo;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.shared.utils.FeedSettings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MessagesThreadDetailsFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Holds the first host context wrapped for the component. It is never replaced once set.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Marked volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen once, even if attach runs through both overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(
            Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity with IllegalStateException, because the
        // existing wrapper was built over the earlier one.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponent();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is not a FeedSettings.
            FeedSettings injector = (FeedSettings) generatedComponent();
            MessagesThreadDetailsFragment fragment = (MessagesThreadDetailsFragment) this;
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
            FeedSettings injector = (FeedSettings) generatedComponent();
            MessagesThreadDetailsFragment fragment = (MessagesThreadDetailsFragment) this;
            // The component only has to be non-null here
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper of itself, so inflated views resolve through the
        // fragment's component, not only the activity.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            // Skipped once a wrapper exists, so the flag read next is taken from the first host
            // only.
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked without the lock first, then again inside it, so only one
        // FragmentComponentManager is ever stored.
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
        // Lets Hilt wrap the standard factory for view models scoped to this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, matching Fragment.getContext. When the fix flag is
        // disabled, the wrapper from the last attach comes back instead.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }
}
