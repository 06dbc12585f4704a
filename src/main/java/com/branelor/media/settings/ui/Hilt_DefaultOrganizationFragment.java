package com.branelor.media.settings.ui;

import app.account.SelectAllEvent;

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

public abstract class Hilt_DefaultOrganizationFragment extends w_2 implements b_2 {
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.l(), this);
            this.contextReady = G_2.M(super.l());
        }
    }
    public j_2 componentContext;
    public final Object componentLock = new Object();
    public volatile f_2 componentManager;
    public boolean contextReady;
    public boolean injected = false;
    @Override
    public final Object d() {
        // Volatile read skips the lock once set; the inner null check keeps two racing first calls
        // from each building an f_2.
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
    @Override
    public final Context l() {
        // Returns null only while super.l() is null and contextReady is still false; once
        // contextReady is true, the cached wrapper is returned.
        if (super.l() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
    
    @Override
    public final void C(Activity activity) {
        g0 = true;
        j_2 optionClickListener = this.componentContext;
        // Holds on first attach, or when f_2.b of the existing wrapper is this activity, because
        // ensureComponentContext never replaces a built wrapper.
        a_2.k(optionClickListener == null || f_2.b(optionClickListener) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SelectAllEvent defaultOrganizationEntryPoint = (SelectAllEvent) d();
            DefaultOrganizationFragment defaultOrganizationFragment = (DefaultOrganizationFragment) this;
            defaultOrganizationEntryPoint.getClass();
        }
    }
    
    @Override
    public final void D(Context context) {
        super.D(context);
        // ensureComponentContext reads super.l(), so it runs after super.D(context); the flag
        // below limits injection to one run.
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SelectAllEvent defaultOrganizationEntryPoint = (SelectAllEvent) d();
            DefaultOrganizationFragment defaultOrganizationFragment = (DefaultOrganizationFragment) this;
            defaultOrganizationEntryPoint.getClass();
        }
    }
    
    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.J(bundle);
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
}
