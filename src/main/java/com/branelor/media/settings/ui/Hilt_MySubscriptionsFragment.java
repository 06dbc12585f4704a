/*
 * Connects MySubscriptionsFragment to a Hilt component. Whichever onAttach overload runs first
 * wraps the host context via ensureComponentContext and does a one-time cast of
 * generatedComponent() to MySubscriptionsEntryPoint. Afterwards getContext returns that wrapper,
 * inflation uses a wrapped inflater, and view models are created through the component. The
 * manager behind generatedComponent is created once, under componentLock.
 */
package com.branelor.media.settings.ui;

import app.account.MySubscriptionsEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MySubscriptionsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or attached getContext call, and never replaced after that.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lock-free after the first call. The second null check inside componentLock stops two
        // racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With contextReady true (get-context fix disabled), a detached fragment still gets the
        // stored wrapper; otherwise it gets null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The existing wrapper must lead to the activity being attached. A mismatch fails, since
        // ensureComponentContext would not build a new wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Runs once per instance. Casting this to MySubscriptionsFragment throws
        // ClassCastException for any other subclass.
        if (!this.injected) {
            this.injected = true;
            MySubscriptionsEntryPoint mySubscriptionsEntryPoint = (MySubscriptionsEntryPoint) generatedComponent();
            MySubscriptionsFragment mySubscriptionsFragment = (MySubscriptionsFragment) this;
            mySubscriptionsEntryPoint.getClass();
        }
    }

    public final void ensureComponentContext() {
        // contextReady is only ever set here, together with the wrapper, so getContext can skip
        // its null check only once a wrapper exists.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a fresh wrapper around the inflater's context, so inflated views
        // can reach the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Mirrors the Activity overload without the activity check. injected makes the two
        // overloads share a single run.
        if (!this.injected) {
            this.injected = true;
            MySubscriptionsEntryPoint mySubscriptionsEntryPoint = (MySubscriptionsEntryPoint) generatedComponent();
            MySubscriptionsFragment mySubscriptionsFragment = (MySubscriptionsFragment) this;
            mySubscriptionsEntryPoint.getClass();
        }
    }
}
