/*
 * Attaches the home fragment to a Hilt fragment component. The manager behind generatedComponent
 * is made lazily under a lock, and a context wrapper is built once and served by getContext and by
 * the cloned layout inflater. On attach the component is cast to FeedHost once, guarded by the
 * injected flag.
 */
package com.branelor.media.home.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import feed.FeedHost;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean directBootSafe;
    /**
     * Volatile so a thread that sees it non-null also sees the manager fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the first wrapper for the whole life of the instance; getContext and both onAttach
     * overloads share it.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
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
        // Hilt's factory receives the base class's default factory alongside this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached the base context is null, so this returns null unless the flag was set
        // true when the wrapper was built.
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
        // A retained instance reattached to a new activity fails here with IllegalStateException,
        // since the old wrapper still points at the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The component must implement FeedHost, or the cast below throws ClassCastException.
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            FeedHost injector = (FeedHost) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            FeedHost injector = (FeedHost) generatedComponent();
            // Throws ClassCastException unless this instance is a HomeFragment.
            HomeFragment fragment = (HomeFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
