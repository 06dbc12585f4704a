/*
 * Connects this fragment to Hilt's fragment component. The first attach wraps the host context for
 * the component and casts the lazily created component to SingleChoiceViewHolder, once. The
 * wrapper becomes the fragment's context and the context of its layout inflater, so views inflated
 * here resolve through the component. Both the wrapper and the manager are created at most once,
 * and moving to a new activity is refused.
 */
package com.branelor.classwork.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.fragment.app.Fragment;

import app.classwork.ui.SingleChoiceViewHolder;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ClassworkListFragment
        extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set on first attach and then reused. It is returned by getContext and checked on every
     * onAttach(Activity).
     */
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Marked volatile because it is read before taking componentLock.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads fire for a single attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(
            Activity activity) {
        super.onAttach(activity);
        // A retained fragment attached to a new activity fails with IllegalStateException, since
        // the stored wrapper still wraps the previous activity.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponent();
        if (!injected) {
            injected = true;
            SingleChoiceViewHolder injector =
                    (SingleChoiceViewHolder) generatedComponent();
            ClassworkListFragment fragment = (ClassworkListFragment) this;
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
            SingleChoiceViewHolder injector =
                    (SingleChoiceViewHolder) generatedComponent();
            ClassworkListFragment fragment = (ClassworkListFragment) this;
            // The component only has to be non-null here
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone receive the component wrapper as their context, instead
        // of the plain host context.
        return result.cloneInContext(
                FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            // Created only while null; the flag below is read from the same first host context.
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only until the manager exists, and the inner
        // check stops racing threads from creating two.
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
        // Wraps the super factory so that view models for this fragment are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, returns null like the base Fragment; with the fix flag disabled, it
        // returns the wrapper kept from the last attach instead.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }
}
