package com.branelor.media.staff.ui.details;

import Xn.f_2;
import Xn.j_2;

import Zn.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.launchdarkly.sdk.android.G_2;

import chat.ui2.u0_2;

import app.chat.util6.a_2;

import components.SingletonComponent;

import detailinjectors.StaffDetailComponent;

import staffdetail.StaffDetailPresenter;

import y2.o0_2;

public abstract class Hilt_StaffDetailBottomSheet extends BottomSheetDialogFragment implements b_2 {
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
        // sameContext is false only when a component context exists and f_2.b of it differs from
        // the activity now passed in.
        if (optionClickListener != null && f_2.b(optionClickListener) != activity) {
            sameContext = false;
        }
        a_2.k(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Called from both attach overrides; inject() itself blocks a second run.
        inject();
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.J(bundle);
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object d() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock since another thread may have set it after the unlocked
                // read; volatile publishes the write, so one f_2 per instance.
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

    public final void initializeComponentContext() {
        // Built once, so a later attach keeps the first context that C compares against.
        if (this.componentManager == null) {
            Context context = super.l();
            this.componentManager = new j_2(context, this);
            this.needsContextFix = G_2.M(super.l());
        }
    }

    @Override
    public final Context l() {
        // Null with no base context and needsContextFix unset; otherwise componentManager.
        if (super.l() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    public final void inject() {
        if (!this.injected) {
            // The presenter is set once, on first attach; the cast needs this to be a
            // StaffDetailBottomSheet, else it throws ClassCastException.
            this.injected = true;
            ((StaffDetailBottomSheet) this).presenter = (StaffDetailPresenter) ((SingletonComponent) ((StaffDetailComponent) d())).holder.provider.get();
        }
    }
}
