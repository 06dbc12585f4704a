package com.branelor.core.webbrowser;

import android.view.View;
import android.view.ViewGroup;
import dagger.hilt.android.components.FragmentComponent;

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

/*
 * Hilt base of WebBrowserFragment: the fragment component's context for the fragment, and the
 * view-model factory of the component. The fragment builds its view in onCreateView(inflater,
 * container), which the three-argument lifecycle call hands on to.
 */
public abstract class Hilt_WebBrowserFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public boolean needsContextFix;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper optionClickListener = this.componentManager;
        // sameContext is false only when a component context already exists for another activity.
        if (optionClickListener != null && FragmentComponentManager.findActivity(optionClickListener) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach forms can get here; the flag makes the component lookup run once per instance.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only checks that the component is there.
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only checks that the component is there.
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Created only once, so a later attach keeps the first context.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock: one component manager per instance.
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
        // With no base context and needsContextFix unset this returns null; otherwise
        // componentManager.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);
}
