/*
 * Base class for MessagesNotificationsFragment that wires it to a Hilt component. Attach wraps the
 * host context one time, then fetches the component from generatedComponent and casts it to
 * MessagesNotificationsEntryPoint; injected guards this so it happens once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all route through the component. The
 * component manager is built lazily under componentLock.
 */
package com.branelor.media.settings.ui;

import app.account.MessagesNotificationsEntryPoint;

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

public abstract class Hilt_MessagesNotificationsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set only inside ensureComponentContext, from the get-context fix flag. When true, getContext
     * returns the wrapper even after detach.
     */
    public boolean contextReady;
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        // Returns the manager's component. The manager itself is created once: the volatile field
        // plus the locked recheck keep concurrent first calls from making two.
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
        // A component-backed factory that wraps the framework default and keeps it as a fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Context getContext() {
        // Returns null for a detached fragment only when contextReady is false.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    public final void ensureComponentContext() {
        // The first host context to arrive is the one wrapped; later calls return at once.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with the message shown when a later attach brings an activity other than the one
        // reached from the existing wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            MessagesNotificationsEntryPoint messagesNotificationsEntryPoint = (MessagesNotificationsEntryPoint) generatedComponent();
            MessagesNotificationsFragment messagesNotificationsFragment = (MessagesNotificationsFragment) this;
            messagesNotificationsEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a context wrapped around the fragment, which leads
        // to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both overloads share injected, so only the first attach does the lookup. The cast throws
        // if the component is not a MessagesNotificationsEntryPoint.
        if (!this.injected) {
            this.injected = true;
            MessagesNotificationsEntryPoint messagesNotificationsEntryPoint = (MessagesNotificationsEntryPoint) generatedComponent();
            MessagesNotificationsFragment messagesNotificationsFragment = (MessagesNotificationsFragment) this;
            messagesNotificationsEntryPoint.getClass();
        }
    }
}
