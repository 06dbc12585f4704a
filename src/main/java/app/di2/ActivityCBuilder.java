/*
 * Builds the activity component (AppComponent3) under one activity-retained component. The activity
 * is required by Hilt but read by no binding, so the component keeps none.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityCBuilder implements ActivityComponentBuilder {
  public final AppComponent module;
  public final ActivityComponent settings;
  public Activity activity;

  public ActivityCBuilder(AppComponent module, ActivityComponent settings) {
    this.module = module;
    this.settings = settings;
  }

  @Override
  public final ActivityCBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ActivityComponent build() {
    Preconditions.checkBuilderRequirement(this.activity, Activity.class);
    return new AppComponent3(this.module, this.settings);
  }
}
