/*
 * Builds the service component (ServiceComponent) from the app component. The service is required
 * by Hilt but read by no binding, so the component keeps none.
 */
package app.di2;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final AppComponent module;
  public Service service;

  public ServiceCBuilder(AppComponent module) {
    this.module = module;
  }

  @Override
  public final ServiceCBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ServiceComponent build() {
    Preconditions.checkBuilderRequirement(this.service, Service.class);
    return new ServiceComponent(this.module);
  }
}
