/*
 * Creates a new object on every get call: an ActivityScopedObject for kind 0, and a Wn.h_2 for any
 * other kind, negatives included.
 */
package app.di2;

import scoped.ActivityScopedObject;

public final class ProviderFactory implements dagger.internal.Provider {
  public final int kind;

  public ProviderFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    int currentKind = this.kind;
    switch (currentKind) {
      case 0:
        return new ActivityScopedObject();
      default:
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }
}
