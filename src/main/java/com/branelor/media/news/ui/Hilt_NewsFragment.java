/*
 * Connects the news fragment to a Hilt fragment component. generatedComponent builds the component
 * manager lazily with double-checked locking, and initializeComponentContext makes one context
 * wrapper that getContext and the cloned layout inflater then use. On attach the component is cast
 * to NewsNavTarget once, guarded by the injected flag.
 */
package com.branelor.media.news.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import news.nav.NewsNavTarget;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_NewsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set together with the wrapper; getContext reads it to decide whether a detached fragment
     * still returns the wrapper.
     */
    public boolean directBootSafe;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Checked before and after taking componentLock, so concurrent first calls still create
        // only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is handed to Hilt's fragment factory together with this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned and no wrapper is built.
        if (super.getContext() == null && !directBootSafe) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The wrapper outlives detach, so attaching to a second activity makes this check throw
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The component must implement NewsNavTarget, or the cast below throws ClassCastException.
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            NewsNavTarget injector = (NewsNavTarget) generatedComponent();
            NewsFragment fragment = (NewsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            NewsNavTarget injector = (NewsNavTarget) generatedComponent();
            // Throws ClassCastException unless this instance is a NewsFragment.
            NewsFragment fragment = (NewsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
