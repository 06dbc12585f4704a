/*
 * Hooks GroupsNotificationFragment into a Hilt component. On attach the host context is wrapped
 * once, and the component from generatedComponent is cast to GroupsNotificationEntryPoint a single
 * time per instance. That same wrapper is then returned by getContext, inflation gets a wrapped
 * inflater, and the view model factory goes through the component. componentLock and the volatile
 * componentManager make the lazy manager creation happen only once.
 */
package com.branelor.media.settings.ui;

import app.account.GroupsNotificationEntryPoint;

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

public abstract class Hilt_GroupsNotificationFragment extends Fragment implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * volatile, so the lock-free null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public ContextWrapper componentContext;
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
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
        // The component's factory receives the framework default as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Context getContext() {
        // contextReady is true only when the get-context fix is disabled. In that case a detached
        // fragment still returns its old wrapper instead of null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper optionClickListener = this.componentContext;
        // When a wrapper already exists, the new activity must be the one it leads to. The first
        // attach skips this check, since no wrapper exists yet.
        Preconditions.checkState(optionClickListener == null || FragmentComponentManager.findActivity(optionClickListener) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            GroupsNotificationEntryPoint groupsNotificationEntryPoint = (GroupsNotificationEntryPoint) generatedComponent();
            GroupsNotificationFragment groupsNotificationFragment = (GroupsNotificationFragment) this;
            groupsNotificationEntryPoint.getClass();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Runs once, whichever overload is called first. The cast to GroupsNotificationFragment
        // fails unless this object is that subclass.
        if (!this.injected) {
            this.injected = true;
            GroupsNotificationEntryPoint groupsNotificationEntryPoint = (GroupsNotificationEntryPoint) generatedComponent();
            GroupsNotificationFragment groupsNotificationFragment = (GroupsNotificationFragment) this;
            groupsNotificationEntryPoint.getClass();
        }
    }
    
    public final void ensureComponentContext() {
        // Wraps the current host context and records contextReady in the same step, so
        // contextReady can only be true after a wrapper exists.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's own context is wrapped, so views inflated from it can reach the
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
