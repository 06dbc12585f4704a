/*
 * Builds the activity-retained component (ActivityComponent) for one activity's retained scope. The
 * saved-state holder is required by Hilt but read by no binding, so the component keeps none.
 */
package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final AppComponent module;
  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(AppComponent module) {
    this.module = module;
  }

  @Override
  public final ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityComponent(this.module);
  }
}
