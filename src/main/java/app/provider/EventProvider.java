/*
 * Lifecycle-aware source whose getEvents hands callers an ApiCallHandler.
 */
package app.provider;

import app.remote.ApiCallHandler;

import androidx.lifecycle.LifecycleOwner;

public interface EventProvider extends LifecycleOwner {
    ApiCallHandler getEvents();
}
