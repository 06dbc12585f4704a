/*
 * Gives SchoolsMenuBottomSheetDialog, a bottom sheet dialog fragment, access to a Hilt component.
 * Attaching wraps the host context once and then, a single time, casts the object from
 * generatedComponent to SchoolsMenuEntryPoint. From then on getContext, the layout inflater and
 * the view model factory all lead back to that component. Its manager is built lazily and shared
 * under componentLock.
 */
package com.branelor.media.organization.ui;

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

import school2.SchoolsMenuEntryPoint;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SchoolsMenuBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set together with componentContext and not changed afterwards. When true, getContext skips
     * its detached check.
     */
    public boolean contextReady;
    public boolean injected = false;
    
    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextReady false the result is
        // null; with it true, the old wrapper comes back.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Only a context that was already wrapped is checked. The first attach passes because
        // componentContext is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SchoolsMenuEntryPoint schoolsMenuEntryPoint = (SchoolsMenuEntryPoint) generatedComponent();
            SchoolsMenuBottomSheetDialog schoolsMenuBottomSheetDialog = (SchoolsMenuBottomSheetDialog) this;
            schoolsMenuEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // injected is set before the lookup, so even if the cast throws, the block is not retried
        // on a later attach.
        if (!this.injected) {
            this.injected = true;
            SchoolsMenuEntryPoint schoolsMenuEntryPoint = (SchoolsMenuEntryPoint) generatedComponent();
            SchoolsMenuBottomSheetDialog schoolsMenuBottomSheetDialog = (SchoolsMenuBottomSheetDialog) this;
            schoolsMenuEntryPoint.getClass();
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // The manager is created at most once per instance. componentManager is volatile, so a
        // thread outside the lock sees it fully built.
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
        // The framework's default factory is passed in, so the component-backed factory can fall
        // back on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
