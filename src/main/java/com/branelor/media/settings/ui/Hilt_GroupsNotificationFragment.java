package com.branelor.media.settings.ui;

import app.account.GroupsNotificationEntryPoint;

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

public abstract class Hilt_GroupsNotificationFragment extends w_2 implements b_2 {
    public final Object componentLock = new Object();
    public volatile f_2 componentManager;
    public boolean contextReady;
    public j_2 componentContext;
    public boolean injected = false;
    @Override
    public final Object d() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // inner check keeps concurrent first calls to one f_2.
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
        // Null only while super.l() is null and contextReady is false; once contextReady is true,
        // the cached wrapper is returned regardless of super.l().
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
        // Passes when no wrapper exists yet, or when f_2.b of it is this same activity; the first
        // wrapper is kept.
        a_2.k(optionClickListener == null || f_2.b(optionClickListener) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Set before d(), so C and D inject at most once and a throwing d() is not retried.
        if (!this.injected) {
            this.injected = true;
            GroupsNotificationEntryPoint groupsNotificationEntryPoint = (GroupsNotificationEntryPoint) d();
            GroupsNotificationFragment groupsNotificationFragment = (GroupsNotificationFragment) this;
            groupsNotificationEntryPoint.getClass();
        }
    }
    
    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            GroupsNotificationEntryPoint groupsNotificationEntryPoint = (GroupsNotificationEntryPoint) d();
            GroupsNotificationFragment groupsNotificationFragment = (GroupsNotificationFragment) this;
            groupsNotificationEntryPoint.getClass();
        }
    }
    
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.l(), this);
            this.contextReady = G_2.M(super.l());
        }
    }
    
    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.J(bundle);
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
}
