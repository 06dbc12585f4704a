package com.branelor.media.formsv2.ui;

import Xn.f_2;
import Xn.j_2;

import Zn.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.launchdarkly.sdk.android.G_2;

import formslist.FormsV2ListFragmentInjector;

import chat.ui2.u0_2;

import app.chat.util6.a_2;

import r2.w_2;

import y2.o0_2;

/**
 * Subclass must be FormsV2ListFragment, since C and D cast this to it and throw ClassCastException
 * otherwise.
 */
public abstract class Hilt_FormsV2ListFragment extends w_2 implements b_2 {
    public boolean directBootSafe;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public j_2 componentContext;

    @Override
    public final Object d() {
        // Double-checked locking: componentManager is volatile, and only the thread holding
        // componentLock creates the single f_2.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new j_2(super.l(), this);
            directBootSafe = G_2.M(super.l());
        }
    }

    @Override
    public final o0_2 h() {
        return u0_2.d0(this, super.h());
    }

    @Override
    public final Context l() {
        // Returns null only when super.l() is null and no wrapper was ever built with
        // directBootSafe set.
        if (super.l() == null && !directBootSafe) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }


    @Override
    public final void C(Activity activity) {
        g0 = true;
        j_2 contextWrapper = componentContext;
        // Holds only when no wrapper exists yet or f_2.b of the existing one is this activity.
        a_2.k(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            FormsV2ListFragmentInjector injector = (FormsV2ListFragmentInjector) d();
            FormsV2ListFragment fragment = (FormsV2ListFragment) this;
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject for this fragment.
            FormsV2ListFragmentInjector injector = (FormsV2ListFragmentInjector) d();
            FormsV2ListFragment fragment = (FormsV2ListFragment) this;
        }
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        // Each call wraps a fresh j_2 built from the inflater rather than reusing
        // componentContext.
        LayoutInflater inflater = super.J(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
