/*
 * Builds the fragment component (FullComponent) under one activity component. The fragment is
 * required by Hilt but read by no binding, so the component keeps none.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentCBuilder implements FragmentComponentBuilder {
  public final AppComponent module;
  public final AppComponent3 parent;
  public Fragment fragment;

  public FragmentCBuilder(AppComponent module, AppComponent3 parent) {
    this.module = module;
    this.parent = parent;
  }

  @Override
  public final FragmentCBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
    return new FullComponent(this.module, this.parent);
  }
}
