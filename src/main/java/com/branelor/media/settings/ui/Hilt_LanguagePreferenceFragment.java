/*
 * Supplies Hilt wiring for LanguagePreferenceFragment. The first attach wraps the host context
 * through ensureComponentContext and makes a one-off lookup that casts generatedComponent() to
 * AppBarScaffold. After that, getContext hands back the wrapper, inflated views get a wrapped
 * context, and view models come from the component's factory. The FragmentComponentManager is
 * created lazily behind componentLock.
 */
package com.branelor.media.settings.ui;

import app.account.AppBarScaffold;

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

public abstract class Hilt_LanguagePreferenceFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and kept for the life of the instance, even across detach.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check avoids locking after the first call, and the
        // inner one avoids a duplicate manager.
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
        // Example: when detached with contextReady false, the result is null. When attached, it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is never rebuilt, so a second attach to another activity would leave it
        // pointing at the old one. This check rejects that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // injected is set first, so a failing cast is not retried and the lookup runs at most once
        // per instance.
        if (!this.injected) {
            this.injected = true;
            AppBarScaffold appBarScaffoldEntryPoint = (AppBarScaffold) generatedComponent();
            LanguagePreferenceFragment languagePreferenceFragment = (LanguagePreferenceFragment) this;
            appBarScaffoldEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The same once-only step as the Activity overload, without its activity check. The shared
        // flag keeps the two overloads from both running it.
        if (!this.injected) {
            this.injected = true;
            AppBarScaffold appBarScaffoldEntryPoint = (AppBarScaffold) generatedComponent();
            LanguagePreferenceFragment languagePreferenceFragment = (LanguagePreferenceFragment) this;
            appBarScaffoldEntryPoint.getClass();
        }
    }
}
