/*
 * Binds ServiceInjector to the AppComponent it holds. It declares nothing beyond its constructor.
 */
package app.di2;

import fcm.BlackHatFirebaseMessagingServiceInjector;

public final class ServiceComponent implements BlackHatFirebaseMessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent module;

  public ServiceComponent(AppComponent module) {
    this.module = module;
  }
}
