package com.branelor.media.settings.ui;

import injectors.ComposerEffect;

import Xn.f_2;
import Xn.j_2;

import Zn.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.launchdarkly.sdk.android.G_2;

import chat.ui2.u0_2;

import app.chat.util6.a_2;

import r2.w_2;

import y2.o0_2;

public abstract class Hilt_NotificationPreferencesFragment extends w_2 implements b_2 {
    public j_2 componentManager;
    public final Object componentManagerLock = new Object();
    public volatile f_2 generatedComponentManager;
    public boolean injected = false;
    public boolean needsContextFix;

    @Override
    public final void C(Activity activity) {
        boolean sameContext = true;
        this.g0 = true;
        j_2 optionClickListener = this.componentManager;
        // sameContext is false only when a component context already exists and f_2.b of it
        // differs from the activity now passed in.
        if (optionClickListener != null && f_2.b(optionClickListener) != activity) {
            sameContext = false;
        }
        a_2.k(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // C and D can both reach this, and the flag keeps the component lookup to once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only checks that the component is there.
            ((ComposerEffect) d()).getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only checks that the component is there.
            ((ComposerEffect) d()).getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.J(bundle);
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Built only once, so a later attach keeps the first context; C compares against it.
        if (this.componentManager == null) {
            Context context = super.l();
            this.componentManager = new j_2(context, this);
            this.needsContextFix = G_2.M(super.l());
        }
    }

    @Override
    public final Object d() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock because another thread may have set it after the
                // unlocked read; volatile makes that write visible, so each instance gets one f_2.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new f_2(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    @Override
    public final o0_2 h() {
        return u0_2.d0(this, super.h());
    }

    @Override
    public final Context l() {
        // With no base context and needsContextFix unset this is null; otherwise callers get
        // componentManager.
        if (super.l() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
