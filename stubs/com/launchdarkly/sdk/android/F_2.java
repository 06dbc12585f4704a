// Stand-in for the LaunchDarkly Android SDK (the default service endpoints under the shrunk name F_2). The stand-in never connects to them.
package com.launchdarkly.sdk.android;

import java.net.URI;

public final class F_2 {
    /** Streaming base URI. */
    public static final URI a = URI.create("http://localhost/flags/stream");
    /** Polling base URI. */
    public static final URI b = URI.create("http://localhost/flags/poll");
    /** Events base URI. */
    public static final URI c = URI.create("http://localhost/flags/events");

    private F_2() {
    }
}
