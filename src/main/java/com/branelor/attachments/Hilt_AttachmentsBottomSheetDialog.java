/*
 * Base bottom sheet that connects its subclass to Hilt and fills two of its fields. Attaching
 * checks for a changed activity, wraps the host context once and runs inject. inject sets the
 * dispatchers and permission preferences on the AttachmentsBottomSheetDialog subclass a single
 * time. onCreateView and onViewCreated forward to shorter variants that subclasses can override,
 * and the one-argument onViewCreated does nothing by default.
 */
package com.branelor.attachments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.AppDispatchers;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelProvider;

import app.attachments.AttachmentSource;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;


import app.misc.AppHelper;

import preferences.PermissionPreferences;

public abstract class Hilt_AttachmentsBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean usesLayoutContext;

    @Override
    public final void onAttach(Activity activity) {
        boolean valid = true;
        super.onAttach(activity);
        // A reattach to an activity other than the one behind the stored wrapper fails here with
        // IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This overload skips the activity check and relies on inject's flag to prevent a second
        // injection.
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs once per instance. usesLayoutContext is captured from the context the fragment
            // has at that moment.
            usesLayoutContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a component-aware context by way of the cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless usesLayoutContext is set. Otherwise it returns the
        // wrapper, creating it first if needed.
        if (super.getContext() == null && !usesLayoutContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped here, and the base class is later called with null in its
        // place.
        return onCreateView(inflater, container);
    }

    /** The sheet builds its view from the inflater and container alone. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Lets the base BottomSheetDialogFragment build the view, always with a null saved state.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class runs first, then the one-argument hook that subclasses override.
        onViewCreated(view);
    }

    /** The sheet sets itself up from its view alone. */
    public void onViewCreated(View view) {
    }

    public final void inject() {
        // Both onAttach methods call ensureContextWrapper before this, so the getContext call that
        // builds the preferences returns the wrapper rather than null.
        if (!injected) {
            // The flag is set before the casts, so if a cast throws, the flag stays set and
            // injection is not retried.
            injected = true;
            AttachmentSource entryPoint = (AttachmentSource) generatedComponent();
            // Throws ClassCastException unless this instance is an AttachmentsBottomSheetDialog,
            // before any field is set.
            AttachmentsBottomSheetDialog dialog = (AttachmentsBottomSheetDialog) this;
            // The component only has to be non-null here.
            entryPoint.getClass();
            // The dispatchers are constructed here directly and are not taken from the component.
            dialog.dispatchers = new AppDispatchers(Dispatchers.getIO(), Dispatchers.getMain(), Dispatchers.getDefault());
            // The app's shared preferences, read through the attached context.
            dialog.preferences = new PermissionPreferences(getContext());
        }
    }
}
