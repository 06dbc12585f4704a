/*
 * The application class the manifest names. Hilt_BlackHatApplication builds the app component that
 * the activity, fragment and service components hang from.
 */
package com.branelor.app.application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BlackHatApplication : Hilt_BlackHatApplication()
