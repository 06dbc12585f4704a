package com.branelor.media.news.ui;

import Xn.f_2;
import Xn.j_2;

import Zn.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.launchdarkly.sdk.android.G_2;

import di.FragmentComponentImpl;

import chat.ui2.u0_2;

import news.NewsDetailsDialogFragmentInjector;

import app.chat.util6.a_2;

import y2.o0_2;

/**
 * Subclass must be NewsDetailsDialogFragment, since C and D cast this to it to set
 * newsDetailsDependency.
 */
public abstract class Hilt_NewsDetailsDialogFragment extends BottomSheetDialogFragment implements b_2 {
    public boolean directBootSafe;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public j_2 componentContext;

    @Override
    public final Object d() {
        // Double-checked locking over the volatile componentManager keeps it to a single f_2 per
        // fragment.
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
        // directBootSafe only becomes true once componentContext exists, so while it is set a null
        // super.l() returns that wrapper.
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
        // Holds only when no wrapper exists yet or f_2.b of it is this same activity.
        a_2.k(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector is also cast to FragmentComponentImpl to reach singletonComponent, so
            // d() must return that type or this throws ClassCastException.
            NewsDetailsDialogFragmentInjector injector = (NewsDetailsDialogFragmentInjector) d();
            ((NewsDetailsDialogFragment) this).newsDetailsDependency = ((FragmentComponentImpl) injector).singletonComponent.newsDetailsDependency();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initializeComponentContext();
        // newsDetailsDependency is assigned only by whichever of C or D runs first, and later
        // calls leave it unchanged.
        if (!injected) {
            injected = true;
            NewsDetailsDialogFragmentInjector injector = (NewsDetailsDialogFragmentInjector) d();
            ((NewsDetailsDialogFragment) this).newsDetailsDependency = ((FragmentComponentImpl) injector).singletonComponent.newsDetailsDependency();
        }
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }
}
