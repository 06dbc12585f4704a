/*
 * Ties the e-signature email validation fragment to a Hilt fragment component and routes its view
 * setup through overridable hooks. The component manager is created lazily in generatedComponent,
 * while the context wrapper is built once on attach and then served by getContext. Each onAttach
 * overload requests the component, but the injected flag lets only the first one do so. Layout
 * inflation and view model creation both go through Hilt-aware wrappers tied to this fragment.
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

import forms.ESignatureEmailValidationFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ESignatureEmailValidationFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean directBootSafe;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the component lookup in onAttach so it runs once per instance, whichever overload
     * runs first.
     */
    public boolean injected = false;
    /**
     * Built once and never cleared, so every later getContext call and every reattach reuses the
     * same wrapper.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips locking once the manager exists; the locked test stops two
        // threads from each building one.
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
        // Returns null while detached unless the flag is set; with it set, a wrapper built earlier
        // is still returned.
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
        // A wrapper left from an earlier attach must resolve to this same activity, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            ESignatureEmailValidationFragmentInjector injector = (ESignatureEmailValidationFragmentInjector) generatedComponent();
            ESignatureEmailValidationFragment fragment = (ESignatureEmailValidationFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            ESignatureEmailValidationFragmentInjector injector = (ESignatureEmailValidationFragmentInjector) generatedComponent();
            ESignatureEmailValidationFragment fragment = (ESignatureEmailValidationFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Fragment's view callbacks and helpers under the shrunk names ESignatureEmailValidationFragment
    // overrides and calls: F builds the view, Q wires it, o() is the layout inflater and t() the
    // view's lifecycle owner.
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped here, so F never sees the saved state.
        return F(inflater, container);
    }

    public abstract android.view.View F(LayoutInflater inflater, android.view.ViewGroup container);

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Q(view);
    }

    public void Q(android.view.View view) {
    }

    public final LayoutInflater o() {
        return getLayoutInflater();
    }

    public final androidx.lifecycle.LifecycleOwner t() {
        // Throws IllegalStateException when no view exists, such as before onCreateView returns or
        // after the view is destroyed.
        return getViewLifecycleOwner();
    }
}
