/*
 * Holds the AppComponent and a holder wrapping a kind-1 ProviderFactory, which yields Wn.h_2
 * objects. Its two methods build the activity component and hand out the retained lifecycle.
 */
package app.di2;

public final class ActivityComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final ActivityComponent self = this;
  public final AppComponent module;
  public final dagger.internal.Provider lazyHolder;

  public ActivityComponent(AppComponent module) {
    this.module = module;
    ProviderFactory factory = new ProviderFactory(1);
    this.lazyHolder = dagger.internal.DoubleCheck.provider(factory);
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilder(this.module, this.self);
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) this.lazyHolder.get();
  }
}
