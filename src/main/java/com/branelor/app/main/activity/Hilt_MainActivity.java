/*
 * Base activity that connects the activity to Hilt. An ActivityInjector is registered as a
 * context-available listener at construction, the component manager is created lazily on first
 * use, and default ViewModel factories come from Hilt. In onCreate it fetches the
 * SavedStateHandleHolder only when the application is a GeneratedComponentManager, and onDestroy
 * clears that holder if one was stored.
 */
package com.branelor.app.main.activity;

import android.content.ComponentCallbacks2;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.auth2.ActivityInjector;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Uses double-checked locking. The volatile field lets the unlocked first check see a
        // fully built manager, and the second check under componentLock stops two threads from
        // each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentCallbacks2 application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            SavedStateHandleHolder presenter = componentManager().getSavedStateHandleHolder();
            this.presenter = presenter;
            // Creation extras are passed only to a holder that reports itself invalid; a valid
            // holder is left as it is.
            if (presenter.isInvalid()) {
                presenter.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // presenter stays null when the application was not a GeneratedComponentManager, so in
        // that case nothing is cleared.
        SavedStateHandleHolder presenter = this.presenter;
        if (presenter != null) {
            presenter.clear();
        }
    }
}
