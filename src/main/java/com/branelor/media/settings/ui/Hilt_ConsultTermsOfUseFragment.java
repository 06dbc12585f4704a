package com.branelor.media.settings.ui;

import app.account.ConsultTermsOfUseEntryPoint;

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

public abstract class Hilt_ConsultTermsOfUseFragment extends w_2 implements b_2 {
    @Override
    public final o0_2 h() {
        return u0_2.d0(this, super.h());
    }

    @Override
    public final Object d() {
        // Double-checked: the volatile field lets later calls skip the lock, and the inner null
        // check stops racing first calls from creating two f_2 instances.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    
    public j_2 componentContext;
    public final Object componentLock = new Object();
    public volatile f_2 componentManager;
    public boolean contextReady;
    public boolean injected = false;
    
    @Override
    public final Context l() {
        // Null only while super.l() is null and contextReady is false; after that the cached
        // wrapper comes back, even if super.l() is null later.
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
        // Passes on the first attach, or when f_2.b of the cached wrapper is this activity; the
        // first wrapper is kept.
        a_2.k(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is set before d(), so C and D together inject once and a failing d() is not
        // retried.
        if (!this.injected) {
            this.injected = true;
            ConsultTermsOfUseEntryPoint termsAndPoliciesEntryPoint = (ConsultTermsOfUseEntryPoint) d();
            ConsultTermsOfUseFragment consultTermsOfUseFragment = (ConsultTermsOfUseFragment) this;
            termsAndPoliciesEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.J(bundle);
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
    
    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ConsultTermsOfUseEntryPoint termsAndPoliciesEntryPoint = (ConsultTermsOfUseEntryPoint) d();
            ConsultTermsOfUseFragment consultTermsOfUseFragment = (ConsultTermsOfUseFragment) this;
            termsAndPoliciesEntryPoint.getClass();
        }
    }
}
