package com.branelor.auth.login.ui;

import Xn.f_2;
import Xn.j_2;

import Zn.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.launchdarkly.sdk.android.G_2;

import authinjectors.LanguageSelectionFragmentInjector;

import chat.ui2.u0_2;

import app.chat.util6.a_2;

import r2.w_2;

import y2.o0_2;

/**
 * Fetches its injector at most once per instance, on whichever of C or D runs first.
 */
public abstract class Hilt_LanguageSelectionFragment extends w_2 implements b_2 {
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
            LanguageSelectionFragmentInjector languageSelectionFragmentInjector = (LanguageSelectionFragmentInjector) d();
            LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) this;
            languageSelectionFragmentInjector.getClass();
        }
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            LanguageSelectionFragmentInjector languageSelectionFragmentInjector = (LanguageSelectionFragmentInjector) d();
            LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) this;
            languageSelectionFragmentInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater inflater = super.J(savedInstanceState);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    public final void initializeComponentContext() {
        // Runs once per instance. If super.l() is null then, componentContext and
        // disableGetContextFix keep that result.
        if (componentContext == null) {
            componentContext = new j_2(super.l(), this);
            disableGetContextFix = G_2.M(super.l());
        }
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            // The lock plus the volatile field give one f_2 per fragment across threads.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final o0_2 h() {
        return u0_2.d0(this, super.h());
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
}
