/*
 * Injector of MainActivity, implemented by the activity component (AppComponent3). ActivityInjector
 * kind 0 fills the activity's fields from the component, so it declares no methods.
 */
package app.auth2;

public interface MainActivityInjector {
}
