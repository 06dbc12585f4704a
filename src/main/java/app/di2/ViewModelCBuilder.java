/*
 * Builds the view-model component (AppComponent2) for one view model, from the app component, the
 * activity-retained component and the view model's SavedStateHandle. The lifecycle is required by
 * Hilt but read by no binding, so the component keeps none.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import app.intents.ClassInfoMapper;
import app.intents.CompositeHelper;
import app.intents.LiveFeedMapper;
import app.misc.AppHelper;
import app.support.AppProviders;
import app.support2.PlatformStubs;
import app.util3.MediaHelpers;

import branelor.mappers.ModelMappers;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

import mapping.ModelMapper;

import mappers.RemoteModelMapper;

public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final AppComponent module;
  public final ActivityComponent settings;
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(AppComponent module, ActivityComponent settings) {
    this.module = module;
    this.settings = settings;
  }

  @Override
  public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
    // The module instances are the ones viewmodel.creation.ViewModelFactory passes; only the
    // handle comes from the caller.
    return new AppComponent2(this.module, this.settings, new CompositeHelper(23), new AppProviders(22), new AppProviders(12), new ClassInfoMapper(28), new AppHelper(0), new RemoteModelMapper(), new LiveFeedMapper(15), new MediaHelpers(3), new CompositeHelper(27), new AppHelper(0), new CompositeHelper(8), new CompositeHelper(25), new ModelMapper(0), new ModelMappers(0), new RemoteModelMapper(), new PlatformStubs(3), new CompositeHelper(14), this.savedStateHandle);
  }
}
