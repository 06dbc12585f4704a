/*
 * Lifecycle-aware source whose getEvents hands callers an ApiCallHandler.
 */
package app.provider;

import app.remote.ApiCallHandler;

import app.lifecycle.LifecycleOwnerState;

public interface EventProvider extends LifecycleOwnerState {
    ApiCallHandler getEvents();
}
