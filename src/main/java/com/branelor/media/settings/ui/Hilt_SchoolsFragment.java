/*
 * Connects this fragment to a Hilt fragment component. On attach it builds one context wrapper,
 * rejects a later attach to a different activity, and checks once that the component can be
 * obtained. The wrapper is then what getContext returns and what the layout inflater is cloned
 * with. View models come from Hilt's factory laid over the default one.
 */
package com.branelor.media.settings.ui;

import injectors.SchoolsComponent;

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

public abstract class Hilt_SchoolsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile, so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public boolean needsContextFix;

    @Override
    public final void onAttach(Activity activity) {
        // Stays true on a first attach, because componentManager is still null; it turns false
        // only when a kept wrapper points at another activity.
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper optionClickListener = this.componentManager;
        if (optionClickListener != null && FragmentComponentManager.findActivity(optionClickListener) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only checks that the component is there.
            ((SchoolsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guarded by the flag, because the Activity overload may already have run this check
        // through the super call above.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only checks that the component is there.
            ((SchoolsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Builds the wrapper only once. Later attaches reuse it, which is why onAttach(Activity)
        // compares its activity first.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only a caller that sees null takes the lock, and it rechecks
        // before building, so just one manager is created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // The fix-disabled flag decides detached behaviour: false returns null like a plain
        // fragment, and true keeps returning the wrapper.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
