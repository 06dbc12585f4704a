/*
 * Gives this fragment a Hilt fragment component. On attach the host context is wrapped once, a
 * later attach to a different activity is rejected, and the component is cast once to confirm it
 * is there. The wrapper is used by getContext and the cloned inflater. The component manager is
 * built lazily under a lock, and view models go through Hilt's factory.
 */
package com.branelor.media.staff.ui;

import Ud.GetNotificationsUseCase;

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

public abstract class Hilt_StaffFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once during attach, from the host context and this fragment; null before then.
     */
    public ContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set on the first attach of either overload and never reset here, so the check runs once per
     * instance.
     */
    public boolean injected = false;
    public boolean needsContextFix;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper optionClickListener = this.componentManager;
        if (optionClickListener != null && FragmentComponentManager.findActivity(optionClickListener) != activity) {
            sameContext = false;
        }
        // Fails with an exception carrying this message when a reused wrapper's activity does not
        // match.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only checks that the component is there.
            ((GetNotificationsUseCase) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must run before the component check, because other members read the wrapper it creates.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only checks that the component is there.
            ((GetNotificationsUseCase) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Stored for getContext, which uses it once the fragment has left its host.
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first test skips the lock when the manager already exists; the second, inside it,
        // stops two threads from building one each.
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
        // Hilt's factory sits over the default from super for view models created in this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
