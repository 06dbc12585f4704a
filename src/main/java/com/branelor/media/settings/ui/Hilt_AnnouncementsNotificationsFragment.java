/*
 * Base class that joins AnnouncementsNotificationsFragment to a Hilt component. Either onAttach
 * overload wraps the host context through ensureComponentContext and then, once per instance,
 * reads the component from generatedComponent as an AccessibilityHolder. getContext and
 * onGetLayoutInflater give out contexts that lead to that component, and
 * getDefaultViewModelProviderFactory builds view models through it. The manager behind
 * generatedComponent is created once, guarded by componentLock.
 */
package com.branelor.media.settings.ui;

import app.account.AccessibilityHolder;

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

public abstract class Hilt_AnnouncementsNotificationsFragment extends Fragment implements GeneratedComponentManager<Object> {
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps rather than replaces the default factory, which stays available to the
        // component-backed one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Taking the lock only after a null read keeps later calls lock-free. The repeated
            // check inside stops a second manager being built if two threads raced past the first
            // check.
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * True only when the get-context fix is disabled. It is read once, inside
     * ensureComponentContext.
     */
    public boolean contextReady;
    public boolean injected = false;
    
    @Override
    public final Context getContext() {
        // Returns null only for a detached fragment whose contextReady is false.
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
        // The wrapper is kept for the instance's lifetime. A reattach to another activity is
        // therefore refused here, rather than leaving a wrapper tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            AccessibilityHolder newsWordPressHomeEntryPoint = (AccessibilityHolder) generatedComponent();
            AnnouncementsNotificationsFragment announcementsNotificationsFragment = (AnnouncementsNotificationsFragment) this;
            newsWordPressHomeEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    public final void ensureComponentContext() {
        // Wrapping and the contextReady read happen together, so contextReady can be true only
        // once a wrapper exists.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // injected is set before the lookup, so a throwing cast or a null component is not retried
        // on later attaches.
        if (!this.injected) {
            this.injected = true;
            AccessibilityHolder newsWordPressHomeEntryPoint = (AccessibilityHolder) generatedComponent();
            AnnouncementsNotificationsFragment announcementsNotificationsFragment = (AnnouncementsNotificationsFragment) this;
            newsWordPressHomeEntryPoint.getClass();
        }
    }
}
