/*
 * Ties a language selection fragment to Hilt's fragment component. Attaching wraps the host
 * context a single time and, on the first attach only, asks the lazily created component manager
 * for the component and casts it to the injector type. The same wrapper backs getContext and the
 * cloned layout inflater, while ViewModels without an explicit factory go through Hilt's fragment
 * factory.
 */
package com.branelor.auth.login.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import authinjectors.LanguageSelectionFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LanguageSelectionFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Written at most once under componentManagerLock; volatile lets the unlocked first check in
     * generatedComponent see that write.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * Keeps the component fetch to one run per instance even across repeated attaches.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = componentContext;
        // The stored wrapper must resolve to the activity now attaching; a wrapper from another
        // activity fails checkState with IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        // Must follow super.onAttach, since super.getContext() is what gets wrapped.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // A component of any other type fails here with ClassCastException.
            LanguageSelectionFragmentInjector languageSelectionFragmentInjector = (LanguageSelectionFragmentInjector) generatedComponent();
            LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) this;
            languageSelectionFragmentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LanguageSelectionFragmentInjector languageSelectionFragmentInjector = (LanguageSelectionFragmentInjector) generatedComponent();
            LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) this;
            languageSelectionFragmentInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones rather than changes the inflater, putting a context wrapper bound to this
        // fragment under every view it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is captured alongside the wrapper and not re-read later, so getContext
            // keeps the value seen at first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory becomes the delegate Hilt's fragment factory is built
        // on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Not attached yet: no context unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Only reached with a null super context when the fix is disabled, which then returns the
        // earlier wrapper.
        initializeComponentContext();
        return componentContext;
    }
}
