/*
 * Connects ChangeOrganizationFavoritesFragment to a Hilt component. On attach,
 * ensureComponentContext wraps the host context once, and a one-time step takes the component from
 * generatedComponent and casts it to SchoolsEntryPoint. After that, getContext and
 * onGetLayoutInflater hand out contexts that lead to the component, and
 * getDefaultViewModelProviderFactory creates view models through it. The component manager is
 * created lazily under componentLock.
 */
package com.branelor.media.organization.ui;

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

import school2.SchoolsEntryPoint;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ChangeOrganizationFavoritesFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Creates the wrapper only once. contextReady is set in the same step and is true when the
     * get-context fix is disabled, which lets getContext keep returning the wrapper after detach.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. The second check under
        // componentLock keeps two threads from each building a manager.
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
        // Returns null only while the fragment is detached and contextReady is false. Otherwise it
        // returns the stored wrapper, creating it first if it is still missing.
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
        // ensureComponentContext never replaces the wrapper, so a second attach must reach the
        // same activity through it. A different activity fails this check with the message shown.
        Preconditions.checkState(optionClickListener == null || FragmentComponentManager.findActivity(optionClickListener) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag is shared by both overloads, so the lookup runs once per instance,
        // whichever overload arrives first. The casts throw if the component is not a
        // SchoolsEntryPoint or this object is not a ChangeOrganizationFavoritesFragment.
        if (!this.injected) {
            this.injected = true;
            SchoolsEntryPoint schoolsEntryPoint = (SchoolsEntryPoint) generatedComponent();
            ChangeOrganizationFavoritesFragment changeOrganizationFavoritesFragment = (ChangeOrganizationFavoritesFragment) this;
            schoolsEntryPoint.getClass();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SchoolsEntryPoint schoolsEntryPoint = (SchoolsEntryPoint) generatedComponent();
            ChangeOrganizationFavoritesFragment changeOrganizationFavoritesFragment = (ChangeOrganizationFavoritesFragment) this;
            schoolsEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around its own context, so views inflated here can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
