package com.branelor.imageeditor;

import app.auth2.ActivityInjector;

import app.support3.MultiWrapper;

import components.GeneratedComponentManager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import managers.ActivityComponentManager;

import util.ChatUtils;

import lifecycle.TabRowItemContent;

public abstract class Hilt_ImageEditorActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ImageEditorActivity() {
        super();
        // This is registered in the constructor, so it is in place before any lifecycle callback
        // runs.
        v(new ActivityInjector(this, 4));
    }

    /**
     * Gets the {@link ActivityComponentManager ActivityComponentManager} for this Hilt Activity.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking gives one manager per activity, and volatile makes it fully
            // visible to readers that skip the lock.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public MultiWrapper savedState;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final TabRowItemContent h() {
        return ChatUtils.obtainViewModel(this, super.h());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, no holder is created and
        // savedState stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedState = getComponentManager().createSavedState();
            if (savedState.extras == null) {
                savedState.extras = i();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the extras when the activity is destroyed. savedState is null if onCreate
        // skipped creating the holder.
        if (savedState != null) {
            savedState.extras = null;
        }
    }
}
