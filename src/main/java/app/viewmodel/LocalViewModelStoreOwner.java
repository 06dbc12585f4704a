/*
 * Lifecycle's LocalViewModelStoreOwner under the name decompiled Java composables read it by
 * (LocalViewModelStoreOwner.getCurrent(composer)): the owner in scope, handed on to ScreenComposables.viewModelStoreOwner.
 */
package app.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return app.auth2.ScreenComposables.INSTANCE.viewModelStoreOwner(composer);
    }
}
