package com.branelor.chat.ui;

import Xn.f_2;
import Xn.j_2;

import Zn.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.launchdarkly.sdk.android.G_2;

import chatinjectors.RemoveMessageFlagBottomSheetDialogInjector;

import chat.ui2.u0_2;

import app.chat.util6.a_2;

import y2.o0_2;

/**
 * BottomSheetDialogFragment base that fetches its injector at most once, on whichever of C or D
 * runs first.
 */
public abstract class Hilt_RemoveMessageFlagBottomSheetDialog extends BottomSheetDialogFragment implements b_2 {
    public j_2 componentContext;
    public volatile f_2 componentManager;
    public boolean disableGetContextFix;
    /**
     * Set before d() is called, so if d() throws, no later call retries injection.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void C(Activity activity) {
        g0 = true;
        j_2 fragmentContextWrapper = componentContext;
        // Passes on first attach, while componentContext is still null, or when f_2.b of the
        // stored one returns this same activity.
        a_2.k(fragmentContextWrapper == null || f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if d() returns a different type.
            RemoveMessageFlagBottomSheetDialogInjector removeMessageFlagBottomSheetDialogInjector = (RemoveMessageFlagBottomSheetDialogInjector) d();
            RemoveMessageFlagBottomSheetDialog removeMessageFlagBottomSheetDialog = (RemoveMessageFlagBottomSheetDialog) this;
            removeMessageFlagBottomSheetDialogInjector.getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            RemoveMessageFlagBottomSheetDialogInjector removeMessageFlagBottomSheetDialogInjector = (RemoveMessageFlagBottomSheetDialogInjector) d();
            RemoveMessageFlagBottomSheetDialog removeMessageFlagBottomSheetDialog = (RemoveMessageFlagBottomSheetDialog) this;
            removeMessageFlagBottomSheetDialogInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater inflater = super.J(savedInstanceState);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final o0_2 h() {
        return u0_2.d0(this, super.h());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Runs once. If super.l() is null then, componentContext and disableGetContextFix keep
            // that result.
            componentContext = new j_2(super.l(), this);
            disableGetContextFix = G_2.M(super.l());
        }
    }

    @Override
    public final Context l() {
        // Not attached yet: no context unless the fix is disabled.
        if (super.l() == null && !disableGetContextFix) {
            return null;
        }
        // With the flag set, the stored componentContext is returned even while super.l() is null.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            // The lock plus the volatile field give one f_2 per dialog across threads.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }
}
