/*
 * Hooks the live feed fragment into a Hilt fragment component, with a lazily created component
 * manager and a context wrapper fixed at first attach. getContext and the layout inflater both
 * hand out Hilt wrappers around the fragment's context. Whichever onAttach overload runs first
 * fetches the component as ContactsSyncParams, and the injected flag stops a second fetch.
 */
package com.branelor.media.livefeed.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.livefeed.ui.ContactsSyncParams;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LiveFeedFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean directBootSafe;
    /**
     * Created at most once, under componentLock, the first time generatedComponent is called.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Once true, later onAttach calls skip the component lookup, so it happens once per instance.
     */
    public boolean injected = false;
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
            // Both steps run only while componentContext is null; once set, the wrapper and the
            // flag stay fixed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the base context gone and the flag false, callers get null rather than the stored
        // wrapper.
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
        // Passes on the first attach, when no wrapper exists yet, or when the stored wrapper
        // resolves to this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The component must implement ContactsSyncParams, or the cast below throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            ContactsSyncParams injector = (ContactsSyncParams) generatedComponent();
            LiveFeedFragment fragment = (LiveFeedFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            ContactsSyncParams injector = (ContactsSyncParams) generatedComponent();
            LiveFeedFragment fragment = (LiveFeedFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by the clone get a Hilt wrapper around the inflater's context, tied to
        // this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
