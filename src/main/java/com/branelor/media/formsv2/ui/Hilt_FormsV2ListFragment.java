/*
 * Joins the forms list fragment to a Hilt fragment component. The component manager appears on the
 * first generatedComponent call, and a context wrapper is made on the first attach or getContext
 * call. That wrapper is then returned by getContext and wraps the inflater's context in
 * onGetLayoutInflater. The component is fetched at most once, guarded by the injected flag, and
 * default view models come through a Hilt-aware factory.
 */
package com.branelor.media.formsv2.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import formslist.FormsV2ListFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FormsV2ListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Read by getContext only when the base context is null: true keeps the stored wrapper coming
     * back, false yields null.
     */
    public boolean directBootSafe;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids the lock once the manager exists; the inner one keeps two
        // racing threads from each creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so with the flag false this returns
        // null instead of the stored wrapper.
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
        // The wrapper is never rebuilt, so reattaching to a different activity trips this check
        // and throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            FormsV2ListFragmentInjector injector = (FormsV2ListFragmentInjector) generatedComponent();
            FormsV2ListFragment fragment = (FormsV2ListFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            FormsV2ListFragmentInjector injector = (FormsV2ListFragmentInjector) generatedComponent();
            // The cast throws ClassCastException unless this is a FormsV2ListFragment.
            FormsV2ListFragment fragment = (FormsV2ListFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a Hilt wrapper whose base is the inflater's own
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
