// Stand-in for the LaunchDarkly Android SDK (LaunchDarklyException): a client that could not start.
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }

    public LaunchDarklyException(String message, Throwable cause) {
        super(message, cause);
    }
}
