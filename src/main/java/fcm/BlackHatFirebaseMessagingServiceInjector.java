/*
 * Injector of BlackHatFirebaseMessagingService, implemented by the service component
 * (app.di2.ServiceComponent). The service takes its dependencies from the component's app
 * component itself, so it declares no methods.
 */
package fcm;

public interface BlackHatFirebaseMessagingServiceInjector {
}
