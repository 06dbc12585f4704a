/*
 * Lifecycle's HasDefaultViewModelProviderFactory under the name decompiled Java composables test an owner by
 * (app.events2.EventsComposables). Java can't alias the library interface, so no owner is one: those callers hand the
 * first commit's empty extras on, and UiHelpers.viewModelOf reads the owner's own default extras in their place.
 */
package app.viewmodel;

import viewmodel.creation.CreationExtras;

public interface ViewModelStoreOwnerHolder {
    CreationExtras creationExtras();
}
