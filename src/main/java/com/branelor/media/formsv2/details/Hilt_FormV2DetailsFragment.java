/*
 * Links the form details fragment to a Hilt fragment component, creating the component manager
 * lazily and a context wrapper once on attach. getContext hands out that wrapper, and the layout
 * inflater is cloned around a Hilt wrapper too, so code reading either context reaches this
 * component. On the first attach, either overload fetches the component once, and view models come
 * from a Hilt-aware factory.
 */
package com.branelor.media.formsv2.details;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import forms.FormV2DetailsFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FormV2DetailsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean directBootSafe;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component is fetched once, even when both onAttach overloads
     * run.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: creation happens once, and the volatile field
        // makes the new manager visible to other threads.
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
            // Both the wrapper and the flag are set only while componentContext is still null, so
            // later calls change nothing.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            directBootSafe = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is passed in for Hilt's factory to build on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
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
        // Throws IllegalStateException when the wrapper from a previous attach resolves to another
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            FormV2DetailsFragmentInjector injector = (FormV2DetailsFragmentInjector) generatedComponent();
            // This cast throws ClassCastException if the instance is not a FormV2DetailsFragment.
            FormV2DetailsFragment fragment = (FormV2DetailsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            FormV2DetailsFragmentInjector injector = (FormV2DetailsFragmentInjector) generatedComponent();
            FormV2DetailsFragment fragment = (FormV2DetailsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
