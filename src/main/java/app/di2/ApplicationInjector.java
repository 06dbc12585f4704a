/*
 * Injector of BlackHatApplication, implemented by the AppComponent. The application has no injected
 * members, so it declares no methods.
 */
package app.di2;

public interface ApplicationInjector {
}
