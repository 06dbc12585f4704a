package com.branelor.attachments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import attachments.SizeMath;

import chat.ChatUtils;

import checks.StateChecks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.launchdarkly.sdk.android.G_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for GoogleDriveLinkBottomSheetDialog. It builds the generated component lazily and wraps
 * the host context for it.
 */
public abstract class Hilt_GoogleDriveLinkBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean usesLayoutContext;

    @Override
    public final void C(Activity activity) {
        boolean valid = true;
        this.g0 = true;
        // Attaching again is allowed only to the activity the existing wrapper was built from. Any
        // other activity fails the state check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        }
        StateChecks.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes the first of C or D do this once. Later attaches skip it.
        if (!injected) {
            injected = true;
            // nothing to inject: only the component's type and presence are checked
            SizeMath injector = (SizeMath) generatedComponent();
            GoogleDriveLinkBottomSheetDialog dialog = (GoogleDriveLinkBottomSheetDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // nothing to inject: only the component's type and presence are checked
            SizeMath injector = (SizeMath) generatedComponent();
            GoogleDriveLinkBottomSheetDialog dialog = (GoogleDriveLinkBottomSheetDialog) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once from the first host context and then reused. usesLayoutContext
        // is captured at the same moment.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.l(), this);
            usesLayoutContext = G_2.M(super.l());
        }
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so a non-null read sees a fully built manager. The lock
        // ensures only one is created.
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
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        // Every inflater gets its own wrapper around it, so inflated views resolve the fragment's
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory h() {
        return ChatUtils.obtainViewModelFrom(this, super.h());
    }

    @Override
    public final Context l() {
        // While detached this returns null unless usesLayoutContext was set. Otherwise it always
        // returns the wrapper.
        if (super.l() == null && !usesLayoutContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
