/*
 * Gives the news details bottom sheet a Hilt fragment component and, on first attach, copies
 * newsDetailsDependency from it into the NewsDetailsDialogFragment subclass. The component manager
 * is created lazily, and a context wrapper is built once and then served by getContext and wrapped
 * into the cloned layout inflater. Each onAttach overload performs the same injection, but the
 * injected flag lets only the first one act.
 */
package com.branelor.media.news.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import news.NewsDetailsDialogFragmentInjector;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_NewsDetailsDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public boolean directBootSafe;
    /**
     * Volatile field checked twice in generatedComponent, so the lock is taken only until the
     * manager exists.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset in this class, so newsDetailsDependency is assigned once per instance.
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
            // Runs once per instance; the flag read by getContext is fixed at the same time as the
            // wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given this fragment and the base class's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is true, in which case the stored wrapper is
        // still returned.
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
        // Throws IllegalStateException when an existing wrapper resolves to an activity other than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component must implement NewsDetailsDialogFragmentInjector, or this throws
            // ClassCastException.
            NewsDetailsDialogFragmentInjector injector = (NewsDetailsDialogFragmentInjector) generatedComponent();
            ((NewsDetailsDialogFragment) this).newsDetailsDependency = injector.newsDetailsDependency();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The subclass receives the same dependency here as in the Activity overload;
            // whichever runs first sets it.
            NewsDetailsDialogFragmentInjector injector = (NewsDetailsDialogFragmentInjector) generatedComponent();
            ((NewsDetailsDialogFragment) this).newsDetailsDependency = injector.newsDetailsDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
