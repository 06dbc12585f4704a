/*
 * Attaches this fragment to Hilt's fragment component. Attaching builds a ContextWrapper over the
 * host context once, and the first attach casts the lazily created component to
 * MessagesThreadAttachmentsFragmentInjector. getContext and the cloned layout inflater both expose
 * that wrapper, so lookups from this fragment's views go through the component. The manager and
 * the wrapper are each created at most once, and attaching to a second activity is rejected.
 */
package com.branelor.chat.ui.attachments;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import attachments.MessagesThreadAttachmentsFragmentInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MessagesThreadAttachmentsFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and kept afterwards. onAttach(Activity) compares its activity with
     * each new host.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Marked volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that an attach triggering both onAttach overloads injects only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(
            Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach (no wrapper yet) or when reattaching to the same activity. A
        // retained fragment moved to a new activity fails here with IllegalStateException.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponent();
        if (!injected) {
            injected = true;
            MessagesThreadAttachmentsFragmentInjector injector =
                    (MessagesThreadAttachmentsFragmentInjector) generatedComponent();
            MessagesThreadAttachmentsFragment fragment = (MessagesThreadAttachmentsFragment) this;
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
            MessagesThreadAttachmentsFragmentInjector injector =
                    (MessagesThreadAttachmentsFragmentInjector) generatedComponent();
            MessagesThreadAttachmentsFragment fragment = (MessagesThreadAttachmentsFragment) this;
            // The component only has to be non-null here
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views inflated for this fragment
        // can reach the fragment component through their context.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            // Built from the host context on the first call only. disableGetContext is read
            // alongside it and then stays fixed.
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the manager exists. The second null check inside the lock
        // keeps two threads from creating two managers.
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
        // Hands the super factory to Hilt, which wraps it so Hilt view models can be built for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null: the result is null, unless the fix is disabled,
        // in which case the old wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }
}
