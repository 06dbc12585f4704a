/*
 * Ties this activity to Hilt's activity component. The constructor registers an ActivityInjector
 * to run once a context is available. generatedComponent lazily creates and shares one
 * ActivityComponentManager. onCreate and onDestroy set up and clear that manager's
 * SavedStateHandleHolder, which is only used when the application is itself a component manager.
 */
package com.branelor.core.ui.video;

import app.auth2.ActivityInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VideoPlayerActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder lifecycleHelper;
    /**
     * Marked volatile so componentManager's unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_VideoPlayerActivity() {
        super();
        // Registering in the constructor makes the injector run when the context becomes available
        // during super.onCreate, before the rest of onCreate here.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps this to a single ActivityComponentManager even when called
        // from several threads.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }

        return component;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this activity are built through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a component manager, this is skipped and lifecycleHelper stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHelper = componentManager().getSavedStateHandleHolder();
            // A holder without extras gets this activity's default creation extras, so
            // SavedStateHandle-backed view models can be created.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup, so it is checked before clearing.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }
}
