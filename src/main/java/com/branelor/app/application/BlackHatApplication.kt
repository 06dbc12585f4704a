/*
 * The application class the manifest names. Hilt_BlackHatApplication builds the app component that
 * the activity, fragment and service components hang from. WorkManager starts on demand with the
 * application's configuration: the chat's message workers share the app's one chat repository.
 * RUM tracks the screens as views from the start (the telemetry SDK's view tracking strategy).
 */
package com.branelor.app.application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BlackHatApplication : Hilt_BlackHatApplication(), androidx.work.Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        oh.ViewTrackingStrategy().register(this)
    }

    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(androidx.work.DelegatingWorkerFactory().apply {
            addFactory(com.branelor.chat.ui.worker.MessageWorkerFactory { (generatedComponent() as app.di2.AppComponent).chatRepositoryImpl })
        }).build()
}
