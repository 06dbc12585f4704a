package com.branelor.app.application;

import android.app.Application;

import app.di2.ApplicationInjector;
import app.glue.DelegatingHandler;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the application. The app component is built lazily by the component manager, the
 * first time generatedComponent() is called, and is the root every activity, fragment and service
 * component is created from.
 */
public abstract class Hilt_BlackHatApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // DelegatingHandler holds the application as its target and builds the app component
            // with its modules.
            return new DelegatingHandler(Hilt_BlackHatApplication.this).createAppComponent();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The component is built before any other start-up work, so the application has nothing
        // injected; the injector is only fetched.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
