/*
 * Holds the AppComponent and a holder wrapping a kind-1 ProviderFactory, which yields Wn.h_2
 * objects. It declares no methods, so its interfaces must require none.
 */
package app.di2;

public final class ActivityComponent implements dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final ActivityComponent self = this;
  public final AppComponent module;
  public final dagger.internal.Provider lazyHolder;

  public ActivityComponent(AppComponent module) {
    this.module = module;
    ProviderFactory factory = new ProviderFactory(1);
    this.lazyHolder = dagger.internal.DoubleCheck.provider(factory);
  }
}
