// Stand-in for the LaunchDarkly Android SDK (subsystems.Callback): the result of a start or identify.
package com.launchdarkly.sdk.android.subsystems;

public interface Callback<T> {
    void onSuccess(T result);

    void onError(Throwable error);
}
