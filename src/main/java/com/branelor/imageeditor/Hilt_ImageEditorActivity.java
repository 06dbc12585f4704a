/*
 * Serves as the base class of ImageEditorActivity, lazily building one ActivityComponentManager
 * that supplies the activity component and its SavedStateHandleHolder. The constructor registers
 * an ActivityInjector as a context-available listener. onCreate then prepares the saved-state
 * holder, and onDestroy clears it.
 */
package com.branelor.imageeditor;

import app.auth2.ActivityInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ImageEditorActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ImageEditorActivity() {
        super();
        // Registered in the constructor, before onCreate, so the listener is already in place when
        // the activity's context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    /**
     * Gets the {@link ActivityComponentManager ActivityComponentManager} for this Hilt Activity.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on componentLock with a volatile field gives one manager per
        // activity, even when two threads make the first call at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public SavedStateHandleHolder savedState;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application itself implements
        // GeneratedComponentManager; otherwise savedState stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedState = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is filled with the activity's default view-model creation extras
            // before anything reads it.
            if (savedState.isInvalid()) {
                savedState.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // savedState is null whenever the application branch in onCreate was skipped, so clear is
        // called only when a holder was actually fetched.
        if (savedState != null) {
            savedState.clear();
        }
    }
}
