/*
 * Base class for PagesFragment that ties it to a Hilt component and expects that component to be a
 * FeedSettings. The first attach creates a component-aware wrapper of the host context and
 * performs a single lookup through generatedComponent. After that, getContext returns the wrapper,
 * and inflation and view model creation also go through the component. componentManager is created
 * lazily behind componentLock.
 */
package com.branelor.media.pages.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import feed.FeedSettings;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PagesFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile, so the unlocked null check in generatedComponent reads a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;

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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // contextReady is true when the get-context fix is disabled. In that case the wrapper
        // stays visible after detach instead of null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    public final void ensureComponentContext() {
        // The wrapping branch is only reached with a non-null host context. contextReady is set
        // only here, together with componentContext, so getContext cannot bypass its null check
        // before a wrapper exists.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a reattach brings a different activity than the one the kept wrapper leads to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            FeedSettings feedSettings = (FeedSettings) generatedComponent();
            PagesFragment pagesFragment = (PagesFragment) this;
            feedSettings.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext leaves the framework inflater untouched and returns a copy bound to the
        // wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Runs once per instance. The cast to FeedSettings throws ClassCastException if the
        // component lacks that type, and getClass throws on a null component.
        if (!this.injected) {
            this.injected = true;
            FeedSettings feedSettings = (FeedSettings) generatedComponent();
            PagesFragment pagesFragment = (PagesFragment) this;
            feedSettings.getClass();
        }
    }
}
