/*
 * Prepares ConsultTermsOfUseFragment for Hilt. Attaching wraps the host context in a
 * ContextWrapper bound to this fragment and, one time only, looks up the component and casts it to
 * ConsultTermsOfUseEntryPoint. The wrapper then backs getContext and the layout inflater, and the
 * view model factory is also routed through the component. generatedComponent builds its
 * FragmentComponentManager lazily and only once.
 */
package com.branelor.media.settings.ui;

import app.account.ConsultTermsOfUseEntryPoint;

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

public abstract class Hilt_ConsultTermsOfUseFragment extends Fragment implements GeneratedComponentManager<Object> {
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Takes a fast path without locking once componentManager is set. The inner check runs
        // under componentLock, so concurrent first calls share one manager.
        if (componentManager == null) {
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
    public boolean contextReady;
    public boolean injected = false;
    
    @Override
    public final Context getContext() {
        // Trace: when attached, super.getContext() is non-null, so the wrapper is built if needed
        // and returned. When detached with contextReady false, the result is null. When detached
        // with it true, the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    
    public final void ensureComponentContext() {
        // Later calls return early, so the wrapper keeps the first host context seen.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Skipped on the first attach, when no wrapper exists yet. Afterwards the new activity has
        // to match the wrapper's.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ConsultTermsOfUseEntryPoint termsAndPoliciesEntryPoint = (ConsultTermsOfUseEntryPoint) generatedComponent();
            ConsultTermsOfUseFragment consultTermsOfUseFragment = (ConsultTermsOfUseFragment) this;
            termsAndPoliciesEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper built on the inflater's context, separate from
        // componentContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The Context overload has no activity check but shares injected with the Activity
        // overload. Whichever runs first does the lookup, and the other skips it.
        if (!this.injected) {
            this.injected = true;
            ConsultTermsOfUseEntryPoint termsAndPoliciesEntryPoint = (ConsultTermsOfUseEntryPoint) generatedComponent();
            ConsultTermsOfUseFragment consultTermsOfUseFragment = (ConsultTermsOfUseFragment) this;
            termsAndPoliciesEntryPoint.getClass();
        }
    }
}
