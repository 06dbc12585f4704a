/*
 * Lets Hilt attach a fragment component to this bottom sheet and fill its presenter. Both onAttach
 * overloads wrap the host context once and then call inject. Guarded by the injected flag, inject
 * reads the presenter from the component and stores it on the StaffDetailBottomSheet subclass.
 * getContext and onGetLayoutInflater return the wrapper, and view models get Hilt's factory.
 */
package com.branelor.media.staff.ui.details;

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

import dagger.hilt.internal.Preconditions;

import components.SingletonComponent;

import detailinjectors.StaffDetailComponent;

import staffdetail.StaffDetailPresenter;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_StaffDetailBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public boolean needsContextFix;

    @Override
    public final void onAttach(Activity activity) {
        // True unless a wrapper kept from an earlier attach belongs to an activity other than this
        // one.
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper optionClickListener = this.componentManager;
        if (optionClickListener != null && FragmentComponentManager.findActivity(optionClickListener) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Runs after the wrapper exists, since building the component needs the fragment's host.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for the sheet get the fragment-bound wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates one manager even with concurrent
        // callers.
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

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            // super.getContext is used because this class's getContext calls this method and would
            // recurse.
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, null is returned unless the fix-disabled flag from attach is set, in which
        // case the stored wrapper is returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void inject() {
        // Sets the presenter once, even if both overloads call this in one attach. Casting this to
        // StaffDetailBottomSheet requires every subclass to be that type, and the value comes from
        // the provider in the component's holder.
        if (!this.injected) {
            this.injected = true;
            ((StaffDetailBottomSheet) this).presenter = ((SingletonComponent) ((StaffDetailComponent) generatedComponent())).holder.provider.get();
        }
    }
}
