/*
 * Binds ServiceInjector to the AppComponent it holds. It declares nothing beyond its constructor.
 */
package app.di2;

import service.ServiceInjector;

public final class ServiceComponent implements ServiceInjector, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent module;

  public ServiceComponent(AppComponent module) {
    this.module = module;
  }
}
