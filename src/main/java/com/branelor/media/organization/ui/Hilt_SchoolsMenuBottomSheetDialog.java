package com.branelor.media.organization.ui;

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

import school2.SchoolsMenuEntryPoint;

import y2.o0_2;

public abstract class Hilt_SchoolsMenuBottomSheetDialog extends BottomSheetDialogFragment implements b_2 {
    public j_2 componentContext;
    public final Object componentLock = new Object();
    public volatile f_2 componentManager;
    public boolean contextReady;
    public boolean injected = false;
    
    @Override
    public final Context l() {
        // Null only while super.l() is null and contextReady is still false; after contextReady
        // turns true, the cached wrapper is returned even without a super context.
        if (super.l() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.l(), this);
            this.contextReady = G_2.M(super.l());
        }
    }
    
    @Override
    public final void C(Activity activity) {
        g0 = true;
        j_2 contextWrapper = this.componentContext;
        // Holds on the first attach, or when f_2.b of the existing wrapper is this activity; a
        // different activity trips the retained-fragment message.
        a_2.k(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // C and D both reach this block; setting the flag before d() keeps injection to one run,
        // with no retry if d() throws.
        if (!this.injected) {
            this.injected = true;
            SchoolsMenuEntryPoint schoolsMenuEntryPoint = (SchoolsMenuEntryPoint) d();
            SchoolsMenuBottomSheetDialog schoolsMenuBottomSheetDialog = (SchoolsMenuBottomSheetDialog) this;
            schoolsMenuEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.J(bundle);
        // Each call wraps a fresh j_2 built from the parent inflater, not the cached
        // componentContext.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
    
    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SchoolsMenuEntryPoint schoolsMenuEntryPoint = (SchoolsMenuEntryPoint) d();
            SchoolsMenuBottomSheetDialog schoolsMenuBottomSheetDialog = (SchoolsMenuBottomSheetDialog) this;
            schoolsMenuEntryPoint.getClass();
        }
    }
    
    @Override
    public final Object d() {
        // Volatile read skips the lock once set; the second null check keeps concurrent first
        // calls to a single f_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }
    

    @Override
    public final o0_2 h() {
        return u0_2.d0(this, super.h());
    }
}
